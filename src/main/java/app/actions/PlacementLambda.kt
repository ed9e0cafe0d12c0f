/*
 * Places each child of a text-field layout through a PlacementScope when invoked. All inputs
 * arrive through the constructor: the measured children, the layout's width and height, the
 * measure policy, and offsets computed while measuring. invoke branches on whether a label exists.
 * In both branches the leading icon sits at the left edge, the trailing icon at the right edge,
 * and the text field and placeholder share one x offset.
 */
package app.actions

import ui.Alignments
import kotlin.jvm.internal.Lambda
import app.ui.bars.MeasureScope
import layout.Placeable
import layout.PlacementScope
import androidx.compose.ui.layout.Placeable.PlacementScope
import numbers.Rounding

/**
 * Places the label, text field, placeholder and leading/trailing icons of a text field layout.
 */
class PlacementLambda(
    @JvmField val label: Placeable?,
    @JvmField val labelBaseline: Int,
    @JvmField val baselineOffset: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val textField: Placeable,
    @JvmField val placeholder: Placeable?,
    @JvmField val leading: Placeable?,
    @JvmField val trailing: Placeable?,
    @JvmField val policy: TextFieldMeasurePolicy,
    @JvmField val topOffset: Int,
    @JvmField val labelHeight: Int,
    @JvmField val measureScope: MeasureScope
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The argument must be a PlacementScope, because the cast below throws ClassCastException for
     * anything else. Every non-null child is placed before Unit is returned.
     */
    override fun invoke(placeable: Any?): Unit {
        val scope = placeable as PlacementScope
        val textField = this.textField
        val trailing = this.trailing
        val leading = this.leading
        val placeholder = this.placeholder
        val height = this.height
        val width = this.width
        val policy = this.policy
        val label = this.label
        if (label != null) {
            // The label's resting y is its baseline minus the baseline offset, clamped at 0. For
            // example, baseline 10 with offset 14 gives -4, which becomes 0.
            var labelEnd = labelBaseline - baselineOffset
            if (labelEnd < 0) {
                labelEnd = 0
            }
            val singleLine = policy.singleLine
            // The text field and placeholder start beneath the top offset plus the label's height.
            val textPosition = topOffset + labelHeight
            val density = measureScope.density
            if (leading != null) {
                // The vertical position comes from half the free height. For example, height 56
                // and icon height 24 pass 16.0f to Alignments.alignedOffset.
                PlacementScope.place(scope, leading, 0, Alignments.alignedOffset(1, 0.0f, (height - leading.height) / 2.0f))
            }
            if (trailing != null) {
                // This puts the icon's right edge at the layout width. For example, width 300 and
                // icon width 24 give x 276.
                PlacementScope.place(
                    scope,
                    trailing,
                    width - trailing.width,
                    Alignments.alignedOffset(1, 0.0f, (height - trailing.height) / 2.0f)
                )
            }
            // A single-line label starts from a centred offset. A multi-line label starts at a
            // fixed top padding, scaled by density and rounded.
            val labelStart = if (singleLine) {
                Alignments.alignedOffset(1, 0.0f, (height - label.height) / 2.0f)
            } else {
                Rounding.round(TextFieldLayout.labelTopPadding * density)
            }
            // The label moves from its start position towards labelEnd as the animation progresses
            val labelY = labelStart - Rounding.round((labelStart - labelEnd) * policy.animationProgress)
            // With labelStart 20, labelEnd 4 and progress 0.5, labelY is 20 - round(8) = 12.
            // Progress 0 keeps 20, and progress 1 reaches 4.
            PlacementScope.place(scope, label, TextFieldLayout.widthOrZero(leading), labelY)
            // The label, text field and placeholder all take their x from
            // TextFieldLayout.widthOrZero(leading).
            PlacementScope.place(scope, textField, TextFieldLayout.widthOrZero(leading), textPosition)
            if (placeholder != null) {
                PlacementScope.place(scope, placeholder, TextFieldLayout.widthOrZero(leading), textPosition)
            }
        } else {
            val singleLine = policy.singleLine
            val density = measureScope.density
            // Without a label, multi-line content starts at the policy's top padding, converted by
            // density and rounded.
            val paddingTop = Rounding.round(policy.paddingValues.topPadding() * density)
            if (leading != null) {
                PlacementScope.place(scope, leading, 0, Alignments.alignedOffset(1, 0.0f, (height - leading.height) / 2.0f))
            }
            if (trailing != null) {
                PlacementScope.place(
                    scope,
                    trailing,
                    width - trailing.width,
                    Alignments.alignedOffset(1, 0.0f, (height - trailing.height) / 2.0f)
                )
            }
            val textY = if (singleLine) Alignments.alignedOffset(1, 0.0f, (height - textField.height) / 2.0f) else paddingTop
            PlacementScope.place(scope, textField, TextFieldLayout.widthOrZero(leading), textY)
            if (placeholder != null) {
                // The placeholder is centred on its own height, so in single-line mode its y
                // differs from textY whenever the two heights differ.
                val placeholderY = if (singleLine) {
                    Alignments.alignedOffset(1, 0.0f, (height - placeholder.height) / 2.0f)
                } else {
                    paddingTop
                }
                PlacementScope.place(scope, placeholder, TextFieldLayout.widthOrZero(leading), placeholderY)
            }
        }
        return Unit
    }
}
