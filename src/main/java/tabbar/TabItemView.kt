package tabbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import colors.parseColor
import com.dorravex.model.config.TabBarTheme
import com.dorravex.model.config.TabIndicatorStyle
import databinding.ItemTabImageBinding
import ui.dpToPx

/**
 * The layer added over a tab of the bottom navigation: the selected-tab indicator. The dot shows
 * only when the theme asks for a dot indicator and the tab is selected.
 */
class TabItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    var binding: ItemTabImageBinding? = null

    private var showsDot = false

    fun setup(theme: TabBarTheme?) {
        val indicator = theme?.selectedTabItemIndicator
        showsDot = indicator?.style == TabIndicatorStyle.Dot
        val dot = binding?.dot ?: return
        indicator?.dot?.let { dotTheme ->
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.BLACK.parseColor(dotTheme.color))
            }
            dotTheme.size?.let { size ->
                dot.layoutParams = dot.layoutParams.apply {
                    width = size.dpToPx
                    height = size.dpToPx
                }
            }
        }
        dot.visibility = View.GONE
    }

    fun setDotVisibility(visible: Boolean) {
        binding?.dot?.visibility = if (showsDot && visible) View.VISIBLE else View.GONE
    }
}
