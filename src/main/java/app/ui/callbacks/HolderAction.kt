package app.ui.callbacks

import androidx.compose.runtime.MutableState

/**
 * ActionLambda 8 (the value written to [holder], then the holder's value handed to [callback]) in
 * the form ClickActionLambda 2 creates it, with a callback of any argument and result.
 */
fun ActionLambda(holder: MutableState<Any?>, callback: (Any?) -> Any?): app.lazy.content.ActionLambda =
    app.lazy.content.ActionLambda(8, holder, callback)
