/*
 * Adapts a string ValueCallback to one of two targets chosen by kind. HIDE_LOADING ignores the
 * value and writes false through a StateSetter. Any other kind passes the target and value to
 * ArticleFragment.k.
 */
package app.webview

import android.webkit.ValueCallback
import app.ui.compose4.StateSetter
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment

internal class ValueCallbackAdapter(
    private val target: Any,
    private val kind: Int,
) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        when (kind) {
            HIDE_LOADING -> (target as StateSetter)(false)
            else -> ArticleFragment.k(target as ArticleFragment, value)
        }
    }

    private companion object {
        const val HIDE_LOADING = 0
    }
}
