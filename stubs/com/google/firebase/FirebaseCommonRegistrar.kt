// Stand-in for Firebase's common registrar (Firebase isn't served on Maven Central): b is its
// extractor of the app's target SDK version, reported as a library version.
package com.google.firebase

import android.content.Context

object FirebaseCommonRegistrar {
    @JvmStatic
    fun b(context: Context): String = context.applicationInfo.targetSdkVersion.toString()
}
