// Stand-in for the Facebook SDK's GraphRequest.newPostRequest(token, graphPath, graphObject, callback).
package requests

import graph.ApiRequest
import graph.Credentials
import graph.RequestCallback

object RequestFactory {
    @JvmStatic
    fun newPostRequest(credentials: Credentials?, graphPath: String?, graphObject: Any?, callback: RequestCallback?): ApiRequest {
        // graphObject is never used here, so the request has no graph object, unlike the Facebook
        // SDK, which sets it on the request.
        val request = ApiRequest(credentials, graphPath, null, "POST")
        request.setCallback(callback)
        return request
    }
}
