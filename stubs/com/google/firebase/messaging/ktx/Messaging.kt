// Stand-in for Firebase Messaging's Kotlin extension `Firebase.messaging`: the FirebaseMessaging
// stand-in's instance.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
