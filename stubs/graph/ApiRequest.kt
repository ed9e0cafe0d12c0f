// Stand-in for the Facebook SDK's GraphRequest: the access token, graph path, parameters, HTTP
// method and callback of one request (this stand-in does not send it).
package graph

import android.os.Bundle

class ApiRequest(
    val credentials: Credentials?,
    val graphPath: String?,
    var parameters: Bundle?,
    val httpMethod: String,
) {
    var callback: RequestCallback? = null
        private set

    fun setCallback(callback: RequestCallback?) {
        this.callback = callback
    }
}
