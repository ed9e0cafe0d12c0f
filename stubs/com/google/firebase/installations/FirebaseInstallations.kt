// Stand-in for Firebase Installations (the SDK can't be had): only the listener set that the code uses;
// callers lock the instance while they change it.
package com.google.firebase.installations

import com.google.firebase.installations.internal.FidListener

class FirebaseInstallations {
    @JvmField
    val fidListeners: MutableSet<FidListener> = HashSet()
}
