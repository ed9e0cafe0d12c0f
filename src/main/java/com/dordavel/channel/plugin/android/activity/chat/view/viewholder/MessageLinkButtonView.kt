/*
 * Shows a chat message's link button whose border can play a highlight: a radial gradient in the
 * button colour travels clockwise round the edge twice, then fades back to the default border
 * colour. The content's background holds two layers, the border below and the content above, and
 * the content's transparent stroke is widened while the highlight runs. setMessageButtonColor must
 * run before startLinkButtonBorderAnimation, because the highlight does nothing while no colour is
 * stored. onSizeChanged fits the animation range to the button's shape, and the update listener
 * maps each animated value to a point on the edge.
 */
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChLayoutMessageLinkButtonViewBinding
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor
import com.dordavel.channel.plugin.android.util.Utils

import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.base.ChFrameLayout

internal class MessageLinkButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChFrameLayout(context, attrs, defStyleAttr) {
    private val binding = ChLayoutMessageLinkButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reused for every highlight. It starts with the range 0..1 and gets the perimeter range in
     * onSizeChanged. With repeatCount 1 it plays twice, 1400 ms each, before onBorderAnimationEnd
     * runs.
     */
    private val animator = ValueAnimator()

    private val buttonBackgroundBorder: GradientDrawable
    private val buttonBackgroundContent: GradientDrawable

    /**
     * Null until setMessageButtonColor is called. While it is null the highlight cannot start and
     * the closing fade is skipped.
     */
    private var buttonColor: ColorSpec.Semantic? = null
    /**
     * Height divided by width of the content, so the edge path is measured with width 1 and height
     * aspectRatio. The value 0.5 holds until the first size change.
     */
    private var aspectRatio = 0.5f

    init {
        // Children are clipped to the outline from BorderOutlineProvider.
        outlineProvider = BorderOutlineProvider(context)
        clipToOutline = true

        animator.setFloatValues(0f, 1f)
        animator.duration = 1400
        animator.repeatCount = 1
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(this::onBorderAnimationValueChanged)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) = Unit
            override fun onAnimationEnd(p0: Animator) {
                onBorderAnimationEnd()
            }
            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationStart(p0: Animator) = Unit
        })

        // The content's background must be a LayerDrawable whose first two layers are
        // GradientDrawables, or these casts throw ClassCastException.
        val layerDrawable = binding.chLayoutMessageLinkButtonContent.background as LayerDrawable
        buttonBackgroundBorder = layerDrawable.getDrawable(0) as GradientDrawable
        buttonBackgroundContent = layerDrawable.getDrawable(1) as GradientDrawable
    }

    /**
     * Runs when both passes end. It fades the border over 200 ms from the button colour at 40%
     * alpha, the gradient's outer colour, to the default border colour. It then restores the
     * stroke and a solid default border.
     */
    private fun onBorderAnimationEnd() {
        val color = buttonColor ?: return
        val colorSemantic = color.copy(alpha = 0.4)
        val currentColor = getThemedColor(colorSemantic)
        val defaultColorSpec = ColorSpec.Semantic(R.color.ch_bdr_black_light)
        val resetColor = getThemedColor(defaultColorSpec)
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), currentColor, resetColor)
        animator.apply {
            duration = 200
            interpolator = LinearInterpolator()
            addUpdateListener {
                (it.animatedValue as Int).let { colorInt ->
                    buttonBackgroundBorder.setColor(ColorStateList.valueOf(colorInt))
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) = Unit
                override fun onAnimationEnd(p0: Animator) {
                    // Puts back the 1 dp stroke that startLinkButtonBorderAnimation widened to 2
                    // dp.
                    val borderSize = Utils.dpToPx(1f).toInt()
                    val transparentColor = this@MessageLinkButtonView.getThemedColor(ColorSpec.Semantic(R.color.ch_bg_transparent))
                    buttonBackgroundContent.setStroke(borderSize, transparentColor)
                    buttonBackgroundBorder.setColor(this@MessageLinkButtonView.getThemedColor(defaultColorSpec))
                }
                override fun onAnimationCancel(p0: Animator) = Unit
                override fun onAnimationStart(p0: Animator) = Unit
            })
        }.start()
    }

    /**
     * Turns the distance along the perimeter into a gradient centre in GradientDrawable's 0..1
     * relative coordinates. With aspectRatio 0.5 the range is 0..3: 0.6 gives (0.6, 0) on the top
     * edge, 1.2 gives (1, 0.4) on the right, 2.0 gives (0.5, 1) on the bottom and 2.75 gives (0,
     * 0.5) on the left.
     */
    private fun onBorderAnimationValueChanged(animatorFilter: ValueAnimator) {
        // Updates are skipped before layout, when aspectRatio has not yet come from a real width.
        if (binding.chLayoutMessageLinkButtonContent.measuredWidth == 0) {
            return
        }

        var x = animatorFilter.animatedValue as Float
        var y: Float

        // The gradient center runs clockwise along the edges: top, right, bottom, left.
        when {
            x < 1 -> {
                y = 0f
            }
            x < 1 + aspectRatio -> {
                y = (x - 1) / aspectRatio
                x = 1f
            }
            x < 2 + aspectRatio -> {
                x = 2 + aspectRatio - x
                y = 1f
            }
            else -> {
                y = 1 - (x - (2 + aspectRatio)) / aspectRatio
                x = 0f
            }
        }

        buttonBackgroundBorder.setGradientCenter(x, y)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        aspectRatio = binding.chLayoutMessageLinkButtonContent.measuredHeight.toFloat() / binding.chLayoutMessageLinkButtonContent.measuredWidth

        // The range is the perimeter with width 1, which is 2 + 2 * aspectRatio, for example 3 for
        // a button half as tall as it is wide.
        animator.setFloatValues(0f, 2 * aspectRatio + 2f)
    }

    /**
     * Stores the colour that enables the highlight. showBorderColor picks a solid border in the
     * text colour or the default light border.
     */
    fun setMessageButtonColor(linkButtonColor: LinkButtonColor, showBorderColor: Boolean) {
        buttonColor = linkButtonColor.textColorSpec

        binding.chTextMessageLinkButton.setTextColor(linkButtonColor.textColorSpec)
        if (showBorderColor) {
            buttonBackgroundBorder.setColor(getThemedColor(linkButtonColor.textColorSpec))
        } else {
            buttonBackgroundBorder.setColor(getThemedColor(ColorSpec.Semantic(R.color.ch_bdr_black_light)))
        }
    }

    fun setText(text: String) {
        binding.chTextMessageLinkButton.text = text
    }

    fun startLinkButtonBorderAnimation() {
        // A call while the highlight is running is ignored rather than restarting it.
        if (animator.isRunning || buttonColor == null) {
            return
        }

        // Widens the content's transparent stroke to 2 dp for the highlight; the closing fade sets
        // it back to 1 dp.
        buttonBackgroundContent.setStroke(Utils.dpToPx(2f).toInt(), getThemedColor(ColorSpec.Semantic(R.color.ch_bg_transparent)))
        // The border layer becomes a radial gradient centred on the top-left corner with a 30 dp
        // radius, running from 80% to 40% alpha of the button colour. The update listener then
        // moves its centre.
        buttonBackgroundBorder.apply {
            gradientType = GradientDrawable.RADIAL_GRADIENT
            setGradientCenter(0f, 0f)
            gradientRadius = Utils.dpToPx(30f)
            colors = intArrayOf(
                this@MessageLinkButtonView.getThemedColor(buttonColor!!.copy(alpha = 0.8)),
                this@MessageLinkButtonView.getThemedColor(buttonColor!!.copy(alpha = 0.4))
            )
        }

        animator.start()
    }
}
