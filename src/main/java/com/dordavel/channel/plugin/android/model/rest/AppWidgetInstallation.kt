/*
 * Models an app widget installation as read by Gson; the JSON keys name and description fill the
 * default name and description that NameDescI18nEntity exposes, next to an optional per-locale
 * map.
 */
package com.dordavel.channel.plugin.android.model.rest

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.NameDesc
import io.channel.plugin.android.model.entity.NameDescI18nEntity

data class AppWidgetInstallation(
    val id: String,
    val icon: String,
    val colorVariant: String?,
    val channelId: String,
    val appWidgetId: String,
    @SerializedName("name") override val defaultName: String,
    @SerializedName("description") override val defaultDescription: String?,
    override val nameDescI18nMap: Map<String, NameDesc>? = null
) : NameDescI18nEntity {
    val iconUrl: String
        get() {
            // Substitutes icon into the CDN template, so icon must be a bare icon name with no
            // extension.
            return "https://bezier-cdn.channel.io/icons/%s.svg".format(icon)
        }
}
