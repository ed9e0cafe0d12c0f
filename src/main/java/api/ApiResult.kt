package api

/**
 * The outcome of one Storefront API call: [ApiSuccess] when an answer came back (it may still hold
 * GraphQL or user errors), [ApiError] when the call itself failed.
 */
sealed class ApiResult

class ApiSuccess(val response: GraphResponse) : ApiResult() {
    /** [response] under the name that the login steps read it by. */
    val data: GraphResponse
        get() = response
}

class ApiError(val error: Exception) : ApiResult()
