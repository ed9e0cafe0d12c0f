// Stand-in for the Intercom chat SDK's help-center article screen, which Maven Central doesn't
// serve: a plain fragment that keeps the result of the article page's script; nothing is shown.
package io.intercom.android.sdk.helpcenter.articles

import androidx.fragment.app.Fragment

class ArticleFragment : Fragment() {
    /** The last value the article page's script handed back, or null before one. */
    var scriptResult: String? = null
        private set

    companion object {
        /** Hands the article page's script result [value] to [fragment]. */
        @JvmStatic
        fun k(fragment: ArticleFragment, value: String?) {
            fragment.scriptResult = value
        }
    }
}
