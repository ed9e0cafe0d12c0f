package http

import app.prefs.ShopifySharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the signed-in customer on the platform API's requests: adds the customer access token
 * that the login stored ("customerShopifyAccessToken", else the customer-account login's token) as
 * the access token header, unless the request already carries one or nobody is signed in.
 */
class CustomerTokenInterceptor(private val shopifyPreferences: ShopifySharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = shopifyPreferences.preferences.getString("customerShopifyAccessToken", null)
            ?: shopifyPreferences.emailLoginData?.accessToken
        if (token.isNullOrEmpty() || request.header(HEADER) != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER, token).build())
    }

    companion object {
        const val HEADER = "X-Shopify-Customer-Account-Access-Token"
    }
}
