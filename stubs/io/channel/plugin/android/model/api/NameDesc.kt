// Stand-in for the ChannelIO chat SDK's NameDesc (a name and description in one language); the SDK
// isn't served on Maven Central.
package io.channel.plugin.android.model.api

data class NameDesc(val name: String?, val description: String?)
