// Stand-in for the Auth0 SDK's request options (the SDK isn't served): the HTTP method, the parameters (a query
// for GET, a JSON body otherwise) and the headers.
package options

class RequestOptions(@JvmField val method: String) {
    @JvmField
    val parameters: MutableMap<String, Any?> = LinkedHashMap()

    @JvmField
    val headers: MutableMap<String, String> = LinkedHashMap()
}
