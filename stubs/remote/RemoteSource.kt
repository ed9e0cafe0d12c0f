// Stand-in for the Ometria SDK's remote data source, under the name the app uses; the SDK isn't
// served on Maven Central. It holds the API client events would be flushed through.
package remote

import apiclient.ApiClient

class RemoteSource(val apiClient: ApiClient)
