// Stand-in for the Auth0 SDK's request (the SDK isn't served): the URL it is sent to, the client that sends it,
// its options, the adapter its success is read with (a com.auth0.android.request.internal.d_2 over a Gson
// TypeAdapter) and the one its error is read with (auth.error.ErrorParser); b_2's role 0 runs it.
package requests

import network.NetworkClient
import options.RequestOptions

class PendingRequest(
    @JvmField val url: String,
    @JvmField val client: NetworkClient,
    @JvmField val options: RequestOptions,
    @JvmField val resultAdapter: Any,
    @JvmField val errorAdapter: Any,
)
