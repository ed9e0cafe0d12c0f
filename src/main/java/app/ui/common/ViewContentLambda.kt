package app.ui.common

/**
 * The content that callbacks' ContentLambda keeps for its view-like restarts: a composable lambda
 * (the dialog's content), AndroidView's update or the snackbar host's snackbar, as the kind says.
 */
typealias ViewContentLambda = Function<*>
