// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the channel's operating state, and its operators' ids.
package io.channel.plugin.android.model.response

class ChannelOperationsResponse(val operating: Boolean = false)

class OperatorsResponse(val operatorIds: List<String> = emptyList())
