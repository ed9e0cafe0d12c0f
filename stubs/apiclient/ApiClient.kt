// Stand-in for the Ometria SDK's API client, under the name the app uses; the SDK isn't served on
// Maven Central. It holds the config whose token it would send; nothing is sent.
package apiclient

import configholder.ConfigHolder

class ApiClient(val config: ConfigHolder)
