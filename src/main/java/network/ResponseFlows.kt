package network

import api.result
import app.login.api.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * The response's body as a one-value flow (null for an empty body); collecting a failed response
 * throws its error.
 */
fun <T> ApiResponse<T>.unwrap(): Flow<T?> = flow { emit(result(this@unwrap)) }

/**
 * The body's text as a one-value flow; the body is read and closed when the flow is collected.
 */
fun ResponseBody.asFlow(): Flow<String> = flow { emit(use { it.string() }) }
