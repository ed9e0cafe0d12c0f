/*
 * Error type for the login package that wraps an Exception.
 */
package app.login

import app.error.AppError

data class NormalError(
    val error: Exception,
) : AppError()
