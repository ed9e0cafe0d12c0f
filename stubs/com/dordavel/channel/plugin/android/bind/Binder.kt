// Stand-in for the ChannelIO chat SDK's Binder (a handle on running work that can be unbound), under
// the package name the app uses; the SDK isn't served on Maven Central.
package com.dordavel.channel.plugin.android.bind

abstract class Binder {
    abstract fun isRunning(): Boolean

    abstract fun unbind()
}
