// Stand-in, under its minified name, for the Zendesk SDK's ErrorResponse (the failure a callback is
// given); the SDK isn't served on Maven Central.
package Rf

interface a_2 {
    fun getReason(): String?
    fun getResponseBody(): String
    fun getResponseBodyType(): String
    fun getStatus(): Int
    fun getUrl(): String
    fun isHttpError(): Boolean
    fun isNetworkError(): Boolean
}
