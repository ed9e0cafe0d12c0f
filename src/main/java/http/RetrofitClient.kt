package http

import com.dorravex.model.shared.defaultJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The app's Retrofit set-up for the platform REST API (app.login.api.ShopApi): JSON bodies through
 * kotlinx.serialization, ApiResponse results for suspending calls, RxJava 2 Observables for the
 * others.
 *
 * The base URL is a setting: the system property [BASE_URL_PROPERTY] when set, else
 * [DEFAULT_BASE_URL].
 */
class RetrofitClient(
    okHttpClient: OkHttpClient = OkHttpClient(),
    baseUrl: String = configuredBaseUrl()
) {
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(ApiResponseCallAdapterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(UntypedBodyConverterFactory())
        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        const val BASE_URL_PROPERTY = "venn.api.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        /** The base URL that the setting names; Retrofit needs it to end with "/". */
        fun configuredBaseUrl(): String {
            val url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
