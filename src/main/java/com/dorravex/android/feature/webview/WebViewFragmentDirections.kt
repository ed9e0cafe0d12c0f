package com.dorravex.android.feature.webview

import app.navigation.Route
import app.support.ApiError

/** Where the web view screen can go by the Router's [app.navigation.Router.navigate]. */
object WebViewFragmentDirections {
    /** The error screen for [error]. */
    fun toApiError(error: ApiError): Route = Route("apiError", mapOf("error" to error))
}
