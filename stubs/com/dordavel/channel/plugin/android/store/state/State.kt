// Stand-in for the ChannelIO chat SDK's observable State holder, under the package name the app uses;
// the SDK isn't served on Maven Central. It holds the value it was given.
package com.dordavel.channel.plugin.android.store.state

class State<T>(@Volatile var value: T)
