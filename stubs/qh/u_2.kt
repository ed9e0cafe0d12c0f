// Stand-in, under its minified name, for the Facebook SDK's Graph request factory (the SDK isn't served):
// o(token, path, parameters, callback) is a new POST request.
package qh

import L5.D_2
import L5.c_2
import org.json.JSONObject

object u_2 {
    @JvmStatic
    fun o(accessToken: Any?, graphPath: String, parameters: JSONObject, callback: c_2?): D_2 =
        D_2(accessToken, graphPath, parameters, callback)
}
