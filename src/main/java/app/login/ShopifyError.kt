/*
 * Error type for the login package that carries an untyped ArrayList.
 */
package app.login

import app.error.AppError

data class ShopifyError(
    val error: ArrayList<*>,
) : AppError()
