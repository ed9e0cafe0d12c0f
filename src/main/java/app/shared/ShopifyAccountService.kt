package app.shared

import api.ApiError
import api.ApiResult
import api.ApiSuccess
import api.GraphCall
import api.GraphResponse
import api.PlatformCall
import app.login.api.AccountApiClient
import app.login.api.ApiFailure
import app.login.api.ApiResponse
import app.login.api.ShopApi
import app.mapper.ProductMapper
import app.prefs.ShopifySharedPreferences
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.dorravex.model.api.login.MultipassLoginRequest
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The customer's account at the shop: password login, sign-up and password recovery through the
 * Storefront API ([storefront]), multipass tokens from the platform API ([endpoint]).
 */
class ShopifyAccountService(
    private val storefront: ProductMapper,
    private val endpoint: AccountApiClient,
    val shopifyPreferences: ShopifySharedPreferences,
) {
    /** Makes the clients that run the customer queries on the Storefront API. */
    val graphClientFactory: GraphClient.Factory = GraphClient.Factory(storefront)

    /**
     * customerAccessTokenCreate: the answer holds the token or the customer user errors; a token
     * is stored as "customerShopifyAccessToken".
     */
    fun login(email: String, password: String): GraphCall = GraphCall {
        storeAccessToken("customerAccessTokenCreate", storefront.execute(
            """
            mutation customerAccessTokenCreate(${'$'}input: CustomerAccessTokenCreateInput!) {
              customerAccessTokenCreate(input: ${'$'}input) {
                customerAccessToken { accessToken expiresAt }
                customerUserErrors { code field message }
              }
            }
            """.trimIndent(),
            mapOf("input" to mapOf("email" to email, "password" to password)),
        ))
    }

    /** customerCreate with the sign-up form's values. */
    fun register(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        phone: String?,
        acceptsMarketing: Boolean,
    ): GraphCall = GraphCall {
        storefront.execute(
            """
            mutation customerCreate(${'$'}input: CustomerCreateInput!) {
              customerCreate(input: ${'$'}input) {
                customer { id email firstName lastName }
                customerUserErrors { code field message }
              }
            }
            """.trimIndent(),
            mapOf(
                "input" to mapOf(
                    "email" to email,
                    "password" to password,
                    "firstName" to firstName,
                    "lastName" to lastName,
                    "phone" to phone,
                    "acceptsMarketing" to acceptsMarketing,
                ),
            ),
        )
    }

    /** customerRecover: the shop mails a reset link to [email]. */
    fun forgotPassword(email: String): GraphCall = GraphCall {
        storefront.execute(
            """
            mutation customerRecover(${'$'}email: String!) {
              customerRecover(email: ${'$'}email) {
                customerUserErrors { code field message }
              }
            }
            """.trimIndent(),
            mapOf("email" to email),
        )
    }

    /**
     * customerAccessTokenCreateWithMultipass with a token from [loginWithMultipass]; the customer
     * access token it gives is stored as "customerShopifyAccessToken".
     */
    fun loginWithMultipassToken(token: String): GraphCall = GraphCall {
        storeAccessToken("customerAccessTokenCreateWithMultipass", storefront.execute(
            """
            mutation customerAccessTokenCreateWithMultipass(${'$'}multipassToken: String!) {
              customerAccessTokenCreateWithMultipass(multipassToken: ${'$'}multipassToken) {
                customerAccessToken { accessToken expiresAt }
                customerUserErrors { code field message }
              }
            }
            """.trimIndent(),
            mapOf("multipassToken" to token),
        ))
    }

    /** [loginWithMultipassToken] for callers that take the SDK's result with the mutation's data. */
    fun loginWithMultipassToken(token: String, callback: (GraphCallResult<Storefront.Mutation>) -> Unit) {
        loginWithMultipassToken(token).enqueue { result -> callback(toGraphCallResult(result)) }
    }

    /** [loginWithMultipassToken] with the SDK's result, under the name that the OTP login calls it by. */
    fun callWithSSO(token: String, callback: (GraphCallResult<Storefront.Mutation>) -> Unit) =
        loginWithMultipassToken(token, callback)

    private fun toGraphCallResult(result: ApiResult): GraphCallResult<Storefront.Mutation> = when (result) {
        is ApiSuccess -> GraphCallResult.Success(
            com.shopify.buy3.GraphResponse(result.response.data?.let(Storefront::Mutation), result.response.errors),
        )
        is ApiError -> GraphCallResult.Failure(result.error as? GraphError ?: GraphError(result.error.message, result.error))
    }

    /** Keeps the access token of a successful token mutation named [field]; hands [response] on. */
    private fun storeAccessToken(field: String, response: GraphResponse): GraphResponse {
        val token = ((response.data?.get(field) as? JsonObject)?.get("customerAccessToken") as? JsonObject)
            ?.get("accessToken")?.jsonPrimitive?.contentOrNull
        if (token != null) {
            shopifyPreferences.preferences.edit().putString("customerShopifyAccessToken", token).apply()
        }
        return response
    }

    /**
     * Asks the platform API for a multipass token for the customer the description names (email,
     * else phone number); a failed call is emitted as [ApiFailure].
     */
    fun loginWithMultipass(description: MultipassTokenDescription): Flow<ApiResponse<MultipassResponse>> = flow {
        val request = MultipassLoginRequest(
            email = description.email,
            phoneNumber = if (description.email == null) description.phoneNumber else null,
        )
        val response = try {
            (endpoint.target as ShopApi).multipassLogin(request)
        } catch (e: Exception) {
            ApiFailure(e)
        }
        emit(response)
    }

    /** [loginWithMultipass] under the name the OTP login uses for its SSO step. */
    fun callWithSSO(description: MultipassTokenDescription): Flow<ApiResponse<MultipassResponse>> =
        loginWithMultipass(description)

    /** Looks up the customer with [email] on the platform API; the answer's data is null when there is none. */
    fun fetchCustomer(email: String): PlatformCall<Customer> = PlatformCall {
        (endpoint.target as ShopApi).getCustomerByEmail(email)
    }
}
