/*
 * Lets a suspending Retrofit method declared to return ApiResponse<T> get its result without an
 * exception. get finds the body type T. Adapter wraps each Call<T> in an ApiResponseCall. That
 * call reports every outcome as a successful Response holding MultipassSuccess or ApiFailure.
 */
package http

import app.login.api.ApiFailure
import app.login.api.ApiResponse
import app.login.api.MultipassSuccess
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a suspending Retrofit method return ApiResponse<T>: the body decodes as T, and a non-2xx
 * status (as HttpException), a network error or a decoding error becomes ApiFailure instead of
 * being thrown.
 */
class ApiResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Retrofit asks for Call<ApiResponse<T>> when a suspending method returns ApiResponse<T>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For Call<ApiResponse<List<Order>>> this is ApiResponse<List<Order>>, and its own
        // argument List<Order> becomes the body type.
        val responseType = getParameterUpperBound(0, returnType)
        // A raw ApiResponse gives no type to decode into, so it is declined too; null lets the
        // next factory try.
        if (getRawType(responseType) != ApiResponse::class.java || responseType !is ParameterizedType) return null
        return Adapter<Any>(getParameterUpperBound(0, responseType))
    }

    private class Adapter<T>(private val bodyType: Type) : CallAdapter<T, Call<ApiResponse<T>>> {
        /**
         * The converters decode the body as T, not as ApiResponse.
         */
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<T>): Call<ApiResponse<T>> = ApiResponseCall(call)
    }

    private class ApiResponseCall<T>(private val delegate: Call<T>) : Call<ApiResponse<T>> {
        override fun enqueue(callback: Callback<ApiResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Non-2xx answers arrive here too; wrap tells success from failure, and the
                    // outer Response is always a success so the caller receives a value.
                    callback.onResponse(this@ApiResponseCall, Response.success(wrap(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Network and decoding errors become an ApiFailure value; callback.onFailure
                    // is never called.
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiFailure(t)))
                }
            })
        }

        override fun execute(): Response<ApiResponse<T>> =
            Response.success(
                try {
                    wrap(delegate.execute())
                } catch (e: Exception) {
                    // Only Exception is caught; other Throwables still propagate.
                    ApiFailure(e)
                }
            )

        /**
         * The body may be null, for example on an empty answer, so MultipassSuccess can hold null.
         */
        private fun wrap(response: Response<T>): ApiResponse<T> =
            if (response.isSuccessful) MultipassSuccess(response.body()) else ApiFailure(HttpException(response))

        /**
         * The copy wraps a fresh clone of the delegate, so it can run again with the same
         * wrapping.
         */
        override fun clone(): Call<ApiResponse<T>> = ApiResponseCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
