// Stand-in for MoEngage core's parser of the remote config answer (the SDK can't be had), whose log tag the
// merged com.auth0.android.request.internal.b_2's role 2 gives; no caller reads a member of it.
package config

class ResponseParser
