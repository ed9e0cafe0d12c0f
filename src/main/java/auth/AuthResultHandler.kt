/*
 * Turns the result of a graph call into a single signal on `emitter`: a value on success, or a
 * `RuntimeException` on failure. Failure messages embed the underlying Apollo exception message.
 * `kind` is fixed at construction: 0 emits `Unit` for a successful forgot-password call. Any other
 * kind emits the access token from a log-in response, or an error when the token is absent.
 */
package auth

import graph.AccessTokenCreatePayload
import graph.ApiError
import graph.ApiResult
import graph.ApiSuccess
import graph.CustomerAccessToken
import graph.CustomerResponse
import stream.ResultEmitter

// Kind 0 handles the forgot password call result, any other kind the log in call result.
class AuthResultHandler(
    @JvmField val emitter: ResultEmitter,
    @JvmField val kind: Int
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(result: ApiResult<*, *>) {
        when (kind) {
            0 ->{
                fun ff(result: ApiResult<*, *>) {
                    // A result that is neither `ApiSuccess` nor `ApiError` emits nothing.
                    when (result) {
                        is ApiSuccess -> {
                            emitter.onNext(Unit)
                        }

                        is ApiError -> {
                            emitter.onError(
                                RuntimeException(
                                    "forgot password graph call result was a failure: ${result.apolloException.message}"
                                )
                            )
                        }
                    }
                }
                ff(result)}
            else ->{

                when(result) {
                    is ApiSuccess -> {
                        val loginResponse = (result.response.data as CustomerResponse)
                        // The chain walks `customerAccessTokenCreate`, then `customerAccessToken`,
                        // then `accessToken` with safe calls. A missing level gives a null token
                        // and takes the error branch instead of throwing.
                        val accessToken = ((loginResponse.get("customerAccessTokenCreate") as AccessTokenCreatePayload?)
                            ?.get("customerAccessToken") as CustomerAccessToken?)
                            ?.get("accessToken") as String?

                        if (accessToken != null) {
                            emitter.onNext(accessToken)
                        } else {
                            emitter.onError(
                                RuntimeException("Customer access token was null")
                            )
                        }
                    }

                    is ApiError -> {
                        // The Apollo exception message is copied into the text, so a null message
                        // shows as the word `null`.
                        emitter.onError(
                            RuntimeException("Log in Graph call result was a failure: ${result.apolloException.message}")
                        )
                    }
                }
            }}
    }
}
