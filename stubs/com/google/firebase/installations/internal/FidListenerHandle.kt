// Stand-in for Firebase Installations' FidListenerHandle (the SDK can't be had): removes a registered listener.
package com.google.firebase.installations.internal

interface FidListenerHandle {
    fun unregister()
}
