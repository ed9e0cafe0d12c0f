// Stand-in for the Intercom SDK's status callback (not served): the success call that the app's code makes.
package io.intercom.android.sdk

interface IntercomStatusCallback {
    fun onSuccess()
}
