// Adapter: androidx.core's font-request failure delivery (CallbackWrapper's runnable): hands the failure
// code to FontRequestCallback.onTypefaceRequestFailed. The third argument is the default-arguments mask.
package fontrequest

import androidx.core.provider.FontsContractCompat.FontRequestCallback

class FailureRunnable(
    private val callback: FontRequestCallback,
    private val reason: Int,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : Runnable {
    override fun run() {
        callback.onTypefaceRequestFailed(reason)
    }
}
