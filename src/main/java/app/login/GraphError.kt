/*
 * Error type for the login package that wraps a Wb.i_2 value.
 */
package app.login

import app.error.AppError

data class GraphError(
    val error: Wb.i_2,
) : AppError()
