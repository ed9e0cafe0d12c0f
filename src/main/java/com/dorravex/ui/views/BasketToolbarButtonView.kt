package com.dorravex.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.di.generated.AppComponent
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication
import config.VennConfig

/**
 * The basket button of a toolbar: a basket icon with a round badge that shows the number of items
 * in the basket. An empty basket hides the badge unless [showZeroCount] is set.
 */
class BasketToolbarButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val showZeroCount: Boolean = false,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context).apply {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_toolbar_basket))
        contentDescription = "Basket"
    }

    private val badge = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        gravity = Gravity.CENTER
        val size = dp(16)
        minWidth = size
        minHeight = size
        setPadding(dp(3), 0, dp(3), 0)
    }

    /** The badge's round frame, which carries its background. */
    private val badgeFrame = FrameLayout(context).apply {
        background = ContextCompat.getDrawable(context, R.drawable.bg_notification_badge)?.mutate()
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** The badge's views: its round frame ([badgeFrame], which carries the background) and its text. */
    class Binding(val badgeFrame: FrameLayout, val badgeCount: TextView)

    val binding = Binding(badgeFrame, badge)

    /** The store's config (its theme's badge colours), as the application component holds it. */
    val vennConfig: VennConfig by lazy {
        ((context.applicationContext as MainApplication).component() as AppComponent).tokenProvider.get() as VennConfig
    }

    /** The count that the badge shows. */
    var basketCount: Int = 0
        private set

    init {
        addView(icon, LayoutParams(dp(24), dp(24), Gravity.CENTER))
        addView(badgeFrame, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        val side = dp(40)
        minimumWidth = side
        minimumHeight = side
        setBasketCount(0)
    }

    /** Shows [count] in the badge; counts over 99 show as "99+". */
    fun setBasketCount(count: Int) {
        basketCount = count
        badge.text = if (count > 99) "99+" else count.toString()
        badgeFrame.visibility = if (count > 0 || showZeroCount) View.VISIBLE else View.GONE
        contentDescription = "Basket, $count items"
    }

    /** Shows or hides the whole button. */
    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
