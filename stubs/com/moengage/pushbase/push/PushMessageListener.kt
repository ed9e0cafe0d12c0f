// Stand-in for the MoEngage push SDK's PushMessageListener, which can't be had; only the members
// the app calls are here: a, the SDK instance it listens for (set when its controller is made).
package com.moengage.pushbase.push

import sdkconfig.SdkInstance

open class PushMessageListener {
    lateinit var a: SdkInstance
}
