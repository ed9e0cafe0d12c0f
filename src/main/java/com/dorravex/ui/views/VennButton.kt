package com.dorravex.ui.views

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The app's filled button for forms: a centred label, and a spinner in its place while an action
 * runs ([setIsLoadingSafely]); a loading button ignores taps.
 */
class VennButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context).apply {
        gravity = Gravity.CENTER
        isAllCaps = true
    }

    private val progress = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }

    /** True while the spinner shows instead of the label. */
    var isLoading: Boolean = false
        private set

    init {
        isClickable = true
        isFocusable = true
        val density = resources.displayMetrics.density
        minimumHeight = (48 * density).toInt()
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val spinnerSize = (24 * density).toInt()
        addView(progress, LayoutParams(spinnerSize, spinnerSize, Gravity.CENTER))
    }

    /** The label's text. */
    fun setButtonText(text: CharSequence?) {
        label.text = text
    }

    /** The label's text. */
    fun getButtonText(): CharSequence = label.text

    /**
     * Shows the spinner (true) or the label (false). Safe to call from any thread: off the main
     * thread the change is posted to it.
     */
    fun setIsLoadingSafely(loading: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyLoading(loading)
        } else {
            post { applyLoading(loading) }
        }
    }

    private fun applyLoading(loading: Boolean) {
        isLoading = loading
        label.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun performClick(): Boolean = if (isLoading) false else super.performClick()
}
