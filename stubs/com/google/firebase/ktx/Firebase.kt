// Stand-in for the Firebase Kotlin extensions' entry object (com.google.firebase.ktx.Firebase), which
// Maven Central doesn't serve: the receiver of the `Firebase.analytics` / `Firebase.messaging`
// properties beside it, which hand on to the stand-ins of those SDKs.
package com.google.firebase.ktx

object Firebase
