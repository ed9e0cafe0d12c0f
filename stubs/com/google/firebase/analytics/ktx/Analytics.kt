// Stand-in for Firebase Analytics' Kotlin extension `Firebase.analytics`: the app's FirebaseAnalytics
// stand-in. The real one needs the app's Context; the stand-in keeps one instance and ignores it.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(android.app.Application())
