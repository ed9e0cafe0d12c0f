/*
 * Pairs a deep link with its string value in one data record.
 */
package app.navigation

data class DeepLinkData(val deepLink: DeepLink, val value: String)
