/*
 * Plain immutable holder for a single url string.
 */
package com.dordavel.channel.plugin.android.model.rest

data class RouteInfo(
    val url: String
)
