package app.ui.lambda

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.widget.FrameLayout
import databinding.SelectorItemViewBinding

/**
 * One tappable point on a shoppable image: a marker that pulses (its scale grows and shrinks
 * without end) over the image.
 */
class SelectorItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    var binding: SelectorItemViewBinding? = null

    /** The pulse of [property] (scale X or Y): 1 to 1.2 and back, repeating. */
    fun createScaleAnimator(property: Property<View, Float>): ObjectAnimator =
        ObjectAnimator.ofFloat(this, property, 1f, 1.2f).apply {
            duration = 800L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
}
