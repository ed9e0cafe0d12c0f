package api

import app.login.api.ApiFailure
import app.login.api.ApiResponse
import app.login.api.MultipassSuccess

/**
 * The body of a successful response (null for an empty body); a failed response throws the error
 * that ended the call.
 */
fun <T> result(response: ApiResponse<T>): T? = when (response) {
    is MultipassSuccess -> response.data
    is ApiFailure -> throw response.error
}

/**
 * Like [result], for calls whose body is not needed: returns normally only on success.
 */
fun resultUnit(response: ApiResponse<*>) {
    result(response)
}
