// Stand-in for the ChannelIO chat SDK's NameDescI18nEntity (an entity with a default name and
// description and their translations by language); the SDK isn't served on Maven Central.
package io.channel.plugin.android.model.entity

import io.channel.plugin.android.model.api.NameDesc

interface NameDescI18nEntity {
    val defaultName: String?
    val defaultDescription: String?
    val nameDescI18nMap: Map<String, NameDesc>?
}
