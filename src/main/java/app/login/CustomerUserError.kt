/*
 * Error type for the login package that carries an untyped list.
 */
package app.login

import app.error.AppError

data class CustomerUserError(
    val error: List<*>,
) : AppError()
