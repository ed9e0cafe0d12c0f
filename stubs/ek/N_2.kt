// Adapter: retrofit2.Response under its minified name: a the raw OkHttp response (through [Raw],
// whose methods hand on to okhttp3.Response), c the error body.
package ek

import okhttp3.HttpUrl
import okhttp3.ResponseBody

class N_2(response: retrofit2.Response<*>) {
    @JvmField val a: Raw = Raw(response.raw())
    @JvmField val c: ResponseBody? = response.errorBody()

    class Raw(private val raw: okhttp3.Response) {
        fun code(): Int = raw.code

        fun message(): String = raw.message

        fun isSuccessful(): Boolean = raw.isSuccessful

        fun request(): Request = Request(raw.request)
    }

    class Request(private val request: okhttp3.Request) {
        fun url(): HttpUrl = request.url
    }
}
