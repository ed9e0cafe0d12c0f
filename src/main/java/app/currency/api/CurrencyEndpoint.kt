package app.currency.api

import http.RetrofitClient
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

/** The shopper's market as the platform API sees it: the country and its currency. */
@Serializable
data class MarketRates(
    @SerialName("countryCode")
    val countryCode: String? = null,
    @SerialName("currencyCode")
    val currencyCode: String? = null
)

interface CurrencyApi {
    @GET("/currency/rates")
    suspend fun fetchRates(@Query("key") key: String): MarketRates
}

/** The currency picker's endpoint on the platform API (base URL from [RetrofitClient]). */
class CurrencyEndpoint(val api: CurrencyApi = RetrofitClient().create(CurrencyApi::class.java))
