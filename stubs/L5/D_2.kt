// Stand-in, under its minified name, for the Facebook SDK's Graph request (the SDK isn't served): a POST of
// its parameters to a Graph path, with the callback for its answer; nothing is sent.
package L5

import org.json.JSONObject

class D_2(
    @JvmField val accessToken: Any?,
    @JvmField val graphPath: String,
    @JvmField val parameters: JSONObject,
    @JvmField val callback: c_2?,
)
