package app.checkout.events

import android.webkit.ValueCallback
import timber.log.Timber

/**
 * A result that a page's script reported; its text is its [message]. As the callback of a script
 * that the app runs in a page, it logs the value that the script returned.
 */
class JsResultCallback(val message: String) : ValueCallback<String> {
    constructor() : this("")

    override fun toString(): String = message

    override fun onReceiveValue(value: String?) {
        Timber.d("Script result: $value")
    }
}
