// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses: a
// popup message, by its chat, message id and text.
package io.channel.plugin.android.model.etc

data class PopupMessage(val chatId: String?, val messageId: String?, val text: String?)
