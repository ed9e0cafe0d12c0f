// Stand-in for the Facebook SDK's AccessToken (the credentials a Graph request is sent with); the
// Facebook SDK isn't used here.
package graph

class Credentials(val token: String, val applicationId: String)
