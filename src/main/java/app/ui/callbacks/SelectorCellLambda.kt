/*
 * A three-argument function that switches on a type code to one of five behaviours: laying out
 * option selector cells as a row or a grid, showing a labelled control, loading an image sized to
 * its box, applying a text selection change, or drawing a wishlist button. The secondary
 * constructors fix types 1, 4 and 2 and place their named arguments into the generic subject,
 * target, content, handler and flag slots; types 0 and 3 come only through the primary
 * constructor. What p0 to p2 mean depends on the type: composable branches take the Composer as
 * p1, while type 3 takes two offsets and a Boolean. Only type 3 returns a Boolean; every other
 * branch returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VOptionsSelector
import com.dorravex.model.vlayout.VSingleVariationSelectorType
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import app.lazy.content.ActionLambda
import components.ErrorLogLambda.Companion.LOG_ERROR_FIRST
import imageloading.ImageContent
import labels.invokeComposable
import widgets.SharedKt.WishlistButton
import W.t
import a0.f
import a0.n
import a0.p
import l1.d

class SelectorCellLambda(
    private val type: Int,
    private val subject: Any?,
    private val target: Any?,
    private val content: Any?,
    private val handler: Any?,
    private val flag: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Type 1: label goes to subject, modifier to target, slot to content, action to handler, and
     * enabled to flag.
     */
    constructor(
        label: Tc.I_2,
        enabled: Boolean,
        modifier: Modifier,
        slot: Function3<*, *, *, *>,
        action: Function0<*>
    ) : this(1, label, modifier, slot, action, enabled)

    /**
     * Type 4: options goes to subject, state to target, theme to content, callback to handler, and
     * enabled to flag.
     */
    constructor(
        options: ProductCellOptions,
        state: ProductState,
        enabled: Boolean,
        theme: ProductCellTheme,
        callback: Function1<*, *>
    ) : this(4, options, state, theme, callback, enabled)

    /**
     * Type 2: image goes to subject, modifier to target, url to content, scaling to handler, and
     * crossfade to flag.
     */
    constructor(
        url: String,
        image: ImageTheme?,
        crossfade: Boolean,
        modifier: Modifier,
        scaling: U0.j_2
    ) : this(2, image, modifier, url, scaling, crossfade)

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> invokeComposable(p1 as Composer) {
                val width = (p0 as Dp).value
                val selector = subject as VOptionsSelector
                val item = target as OptionsSelectorItem
                val title = content as String
                val callback = handler as ActionLambda
                // A grid is used only when the selector type is GRID and flag is false; any other
                // selector type, or flag true, gives a horizontal LazyRow.
                if (selector.type != VSingleVariationSelectorType.GRID || flag) {
                    // The row keeps a fixed 16 dp side padding and uses the selector's left
                    // padding as the gap between cells.
                    LazyRow(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(selector.padding.left.dp),
                        content = OptionsLazyRowLambda(item, width, title, selector, callback, 0)
                    )
                } else {
                    // A null cellSpacing becomes 0 dp. Otherwise one value serves as the side
                    // padding and both gaps, so a cellSpacing of 8 gives 8 dp on every side and
                    // between cells.
                    val spacing = (selector.cellSpacing?.toFloat() ?: 0f).dp
                    FlowRow(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = spacing),
                        horizontalArrangement = Arrangement.spacedBy(spacing),
                        verticalArrangement = Arrangement.spacedBy(spacing)
                    ) {
                        SelectorCell(item, width, title, selector, callback)
                    }
                }
            }

            1 -> {
                val scope = p0 as J.b_2
                val composer = p1 as Composer
                // The label is built by invoking subject with the composer, and a blank result
                // throws instead of drawing an empty control.
                val label = (subject as Tc.I_2).invoke(composer, 0) as String
                if (label.isBlank()) throw IllegalStateException("Label must not be blank")
                // The last argument keeps only bits 1 to 3 of p2 and moves them to bits 7 to 9;
                // for example, p2 = 6 gives 384.
                J.n_2.b(
                    label,
                    flag,
                    scope,
                    target as Modifier,
                    content as Function3<*, *, *, *>,
                    handler as Function0<*>,
                    composer,
                    ((p2 as Int) shl 6) and 0x380
                )
            }

            2 -> invokeComposable(p1 as Composer) {
                val scope = p0 as BoxWithConstraintsScope
                val composer = p1 as Composer
                val url = content as String
                val modifier = target as Modifier
                val image = subject as ImageTheme?
                if (url.isEmpty()) {
                    // Keeps the cell's space when the theme defines an image width.
                    if (image?.width != null) {
                        Spacer(modifier)
                    }
                } else {
                    // The context is read from LocalContext. The url and the box's max width and
                    // height go through ImageUtils.url, crossfade follows flag, and the
                    // Cache-Control header allows reuse for 43200 seconds (12 hours) before
                    // revalidation.
                    val request = ImageRequest.Builder(composer.consume(LocalContext))
                        .data(ImageUtils.url(url, scope.maxWidth, scope.maxHeight))
                        .crossfade(flag)
                        .addHeader("Cache-Control", "max-age=43200, must-revalidate")
                        .build()
                    val multiplier = image?.heightMultiplier
                    // The ratio is width over height, so a heightMultiplier of 1.5 gives a ratio
                    // of about 0.667, making the image 1.5 times as tall as it is wide; height
                    // constraints are matched first.
                    val composed = if (multiplier != null) modifier.aspectRatio(
                        ratio = 1f / multiplier.toFloat(),
                        matchHeightConstraintsFirst = true
                    ) else modifier
                    ImageContent(
                        request,
                        "",
                        composed,
                        null,
                        null,
                        LOG_ERROR_FIRST,
                        handler as U0.j_2,
                        null,
                        composer,
                        100663352,
                        0,
                        64248
                    )
                }
            }

            3 -> {
                // p0 and p1 are the selection start and end, and p2 tells whether they already
                // refer to the original text rather than the displayed one.
                var start = p0 as Int
                var end = p1 as Int
                val relativeToOriginal = p2 as Boolean
                val offsetMapping = subject as l1.r_2
                // Offsets given for the displayed text are mapped back first.
                if (!relativeToOriginal) {
                    start = offsetMapping.d(start)
                }
                if (!relativeToOriginal) {
                    end = offsetMapping.d(end)
                }
                // When flag is false the change is refused and false is returned, even though the
                // offsets were already mapped.
                if (!flag) {
                    return false
                }
                val value = target as TextFieldValue
                // An unchanged selection returns false and does not call the handler.
                if (start == value.selection.start && end == value.selection.end) {
                    return false
                }
                val manager = content as a0.K_2
                // Offsets outside 0 to the text length are rejected. For a 5-character text, an
                // end of 6 returns false after the same two reset calls as the collapsed case
                // below.
                if (minOf(start, end) < 0 || maxOf(start, end) > value.annotatedString.text.length) {
                    manager.p(false)
                    manager.n(W.P_2.None)
                    return false
                }
                // Only a non-empty selection given for the displayed text takes the f(true) path;
                // a collapsed selection, or one relative to the original text, takes the reset
                // path.
                if (!relativeToOriginal && start != end) {
                    manager.f(true)
                } else {
                    manager.p(false)
                    manager.n(W.P_2.None)
                }
                (handler as W.c0_2).t.invoke(
                    TextFieldValue(value.annotatedString, TextRange(start, end), null)
                )
                // True reports that the handler received a new value with the same text, the new
                // range and no composition.
                return true
            }

            else -> {
                // Every type other than 0 to 3 ends here, which is type 4 from the
                // ProductCellOptions constructor.
                val scope = p0 as BoxScope
                val composer = p1 as Composer
                // If wishlist adding is disabled, this branch draws nothing.
                if ((subject as ProductCellOptions).isAddToWishlistEnabled) {
                    WishlistButton(
                        with(scope) { Modifier.align(x0.b_2.c) },
                        target as ProductState,
                        flag,
                        0,
                        content as ProductCellTheme,
                        handler as Function1<*, *>,
                        composer,
                        32832,
                        8
                    )
                }
            }
        }
        // Every branch except the selection branch ends here with Unit.
        return Unit
    }
}
