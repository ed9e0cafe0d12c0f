// Adapter: Compose foundation's BringIntoViewRequester under its minified name.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package T

typealias b_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
