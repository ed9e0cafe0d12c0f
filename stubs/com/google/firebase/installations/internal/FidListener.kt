// Stand-in for Firebase Installations' FidListener (the SDK can't be had): told when the installation id changes.
package com.google.firebase.installations.internal

fun interface FidListener {
    fun onFidChanged(fid: String)
}
