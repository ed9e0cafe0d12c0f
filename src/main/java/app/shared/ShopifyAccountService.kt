package app.shared

import api.GraphCall
import app.login.api.AccountApiClient
import app.login.api.ApiFailure
import app.login.api.ApiResponse
import app.login.api.ShopApi
import app.mapper.ProductMapper
import app.prefs.ShopifySharedPreferences
import com.dorravex.model.api.login.MultipassLoginRequest
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The customer's account at the shop: password login, sign-up and password recovery through the
 * Storefront API ([storefront]), multipass tokens from the platform API ([endpoint]).
 */
class ShopifyAccountService(
    private val storefront: ProductMapper,
    private val endpoint: AccountApiClient,
    private val shopifyPreferences: ShopifySharedPreferences,
) {

    /** customerAccessTokenCreate: the answer holds the token or the customer user errors. */
    fun login(email: String, password: String): GraphCall = GraphCall {
        storefront.execute(
            """
            mutation customerAccessTokenCreate(${'$'}input: CustomerAccessTokenCreateInput!) {
              customerAccessTokenCreate(input: ${'$'}input) {
                customerAccessToken { accessToken expiresAt }
                customerUserErrors { code field message }
              }
            }
            """.trimIndent(),
            mapOf("input" to mapOf("email" to email, "password" to password)),
        )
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

    /** customerAccessTokenCreateWithMultipass with a token from [loginWithMultipass]. */
    fun loginWithMultipassToken(token: String): GraphCall = GraphCall {
        storefront.execute(
            """
            mutation customerAccessTokenCreateWithMultipass(${'$'}multipassToken: String!) {
              customerAccessTokenCreateWithMultipass(multipassToken: ${'$'}multipassToken) {
                customerAccessToken { accessToken expiresAt }
                customerUserErrors { code field message }
              }
            }
            """.trimIndent(),
            mapOf("multipassToken" to token),
        )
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
}
