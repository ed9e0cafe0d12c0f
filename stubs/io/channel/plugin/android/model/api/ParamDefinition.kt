// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// a parameter of an app command, and whether it is required.
package io.channel.plugin.android.model.api

class ParamDefinition(private val required: Boolean = false) {
    fun getRequired(): Boolean = required
}
