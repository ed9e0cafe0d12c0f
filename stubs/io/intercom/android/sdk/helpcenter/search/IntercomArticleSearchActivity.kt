// Stand-in for the Intercom SDK (not served on Maven Central): only what the app's click listener
// (ui.viewclick.ViewClickListener) calls.
package io.intercom.android.sdk.helpcenter.search

import android.view.View
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding

/**
 * Intercom's help-center article search: a tap on its back button goes to the handler the SDK gave
 * it; a tap on the clear button empties the search field.
 */
class IntercomArticleSearchActivity(private val onBack: () -> Unit) {
    companion object {
        @JvmStatic
        fun g0(activity: IntercomArticleSearchActivity, clicked: View?) = activity.onBack()

        @JvmStatic
        fun h0(binding: IntercomActivityArticleSearchBinding, clicked: View?) = binding.searchField.text.clear()
    }
}
