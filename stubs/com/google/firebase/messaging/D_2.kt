// Stand-in for Firebase Messaging's bind request (the SDK isn't served), under its minified name: a the intent
// handed to the service, b the task completed when the service has handled it.
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

class D_2(@JvmField val a: Intent) {
    @JvmField val b = TaskCompletionSource<Void?>()
}
