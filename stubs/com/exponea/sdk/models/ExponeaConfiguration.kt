// Stand-in for the Exponea SDK's ExponeaConfiguration (com.exponea.sdk.models), which Maven Central
// doesn't serve; only the settings the app gives are here.
package com.exponea.sdk.models

data class ExponeaConfiguration(
    var projectToken: String = "",
    var authorization: String? = null,
    var baseURL: String = "https://api.exponea.com",
    var automaticPushNotification: Boolean = true,
)
