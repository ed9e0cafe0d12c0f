// Stand-in for the Facebook SDK's GraphRequest.Callback; kind 2 is the app-indexing request's
// callback, which logs the answer.
package graph

import android.util.Log

class RequestCallback(val kind: Int) {
    fun onCompleted(response: Any?) {
        Log.d("RequestCallback", "Graph request ($kind) completed: $response")
    }
}
