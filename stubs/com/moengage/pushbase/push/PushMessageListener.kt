// Stand-in for the MoEngage push SDK's PushMessageListener, which can't be had; only the members
// the app calls are here, and so far it calls none.
package com.moengage.pushbase.push

open class PushMessageListener
