// Stand-in for the Intercom SDK (not served on Maven Central): the help-center article screen's layout, its
// article web view and loading view.
package io.intercom.android.sdk.databinding

import android.view.View
import android.webkit.WebView

class IntercomFragmentHelpCenterArticleBinding(val articleWebView: WebView, val loadingView: View)
