package web

import android.os.Bundle
import app.webview.CONTAINER_ID
import app.webview.HIDE_NAVIGATION_BAR
import app.webview.IS_REFRESHING
import app.webview.SHOW_BACK_BUTTON
import app.webview.SHOW_PROGRESS
import app.webview.TITLE
import app.webview.WEB_URL
import app.webview.WebViewFragment

/** Makes the web view screen with its arguments (the Router pushes it and sets its injected members). */
object PageConfig {

    /**
     * The web view screen for [url] with its bar [title]. [mask] holds the `$default` bits: bit i set
     * means parameter i takes its default (back button and progress shown, no refreshing, the tab
     * bar shown, no container).
     */
    @JvmStatic
    fun webViewFragment(
        url: String?,
        showBackButton: Boolean,
        title: String?,
        isRefreshing: Boolean,
        hideNavigationBar: Boolean,
        showProgress: Boolean,
        containerId: Int?,
        mask: Int,
    ): WebViewFragment {
        fun isDefault(bit: Int) = mask and (1 shl bit) != 0
        val arguments = Bundle()
        arguments.putString(WEB_URL, if (isDefault(0)) null else url)
        arguments.putBoolean(SHOW_BACK_BUTTON, if (isDefault(1)) true else showBackButton)
        arguments.putString(TITLE, if (isDefault(2)) null else title)
        arguments.putBoolean(IS_REFRESHING, if (isDefault(3)) false else isRefreshing)
        arguments.putBoolean(HIDE_NAVIGATION_BAR, if (isDefault(4)) false else hideNavigationBar)
        arguments.putBoolean(SHOW_PROGRESS, if (isDefault(5)) true else showProgress)
        val container = if (isDefault(6)) null else containerId
        if (container != null) arguments.putInt(CONTAINER_ID, container)
        val fragment = WebViewFragment()
        fragment.arguments = arguments
        return fragment
    }
}
