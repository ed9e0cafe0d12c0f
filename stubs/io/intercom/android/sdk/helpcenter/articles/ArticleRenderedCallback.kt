// Stand-in for the Intercom SDK (not served on Maven Central): the article screen's step once the article's content
// is rendered (a guess from its name and its binding): a shows the article in place of the loading view.
package io.intercom.android.sdk.helpcenter.articles

import android.view.View
import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding

class `ArticleFragment$renderContent$1$2` {
    companion object {
        @JvmStatic
        fun a(binding: IntercomFragmentHelpCenterArticleBinding, step: `ArticleFragment$renderContent$1$2`) {
            binding.loadingView.visibility = View.GONE
            binding.articleWebView.visibility = View.VISIBLE
        }
    }
}
