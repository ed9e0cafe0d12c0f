package app.login.api

/**
 * What a ShopApi call returning ApiResponse gives back: the decoded body, or the failure that
 * stopped the call (a non-2xx status as retrofit2.HttpException, or a network or decoding error).
 * A call never throws; http.ApiResponseCallAdapterFactory does the wrapping.
 */
sealed class ApiResponse<out T>

/**
 * The call succeeded. data is null only when the server sent an empty body.
 */
data class MultipassSuccess<out T>(val data: T?) : ApiResponse<T>() {
    /** [data] under the name that the OTP login reads it by. */
    val value: T?
        get() = data
}

data class ApiFailure(val error: Throwable) : ApiResponse<Nothing>()
