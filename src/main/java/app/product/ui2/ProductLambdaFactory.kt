/*
 * Supplies single-argument lambdas selected by contentType: 0 and 1 return an animated-content
 * transform, and any other value builds a basket toolbar button for a given Context. The companion
 * holds one shared instance for each case, so callers reuse them instead of constructing new ones.
 */
package app.product.ui2

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import colors.ColorUtils
import com.dorravex.ui.views.BasketToolbarButtonView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Content transitions for animated content, and the factory of the basket toolbar button.
 */
class ProductLambdaFactory(
    arity: Int,
    private val contentType: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (contentType) {
        // Both contentType 0 and 1 build the same fade-in with fade-out, joined to a clipping size
        // transform.
        0, 1 -> {
            // Cross-fade the contents and clip while the size changes
            val scope = param as AnimatedContentTransitionScope<*>
            with(scope) {
                fadeIn() togetherWith fadeOut() using SizeTransform(clip = true)
            }
        }
        else -> {
            val context = param as Context
            val buttonView = BasketToolbarButtonView(context)
            // -1 here is opaque white and the background value below is opaque black, as ARGB
            // ints; the theme's colors are read through the button view's own vennConfig.
            val badgeTextColor = ColorUtils.colorOrDefault(-1, buttonView.vennConfig.theme().badgeTextColor.color)
            val badgeBgColor = ColorUtils.colorOrDefault(0xFF000000.toInt(), buttonView.vennConfig.theme().badgeColor.color)
            (buttonView.binding.badgeFrame as FrameLayout).background.setTint(badgeBgColor)
            buttonView.binding.badgeCount.setTextColor(badgeTextColor)
            buttonView.setVisible(true)
            buttonView
        }
    }

    companion object {
        @JvmField
        val SLIDE_FORWARD = ProductLambdaFactory(1, 0)

        @JvmField
        val SLIDE_BACKWARD = ProductLambdaFactory(1, 1)

        @JvmField
        val BASKET_BUTTON_FACTORY = ProductLambdaFactory(1, 2)
    }
}
