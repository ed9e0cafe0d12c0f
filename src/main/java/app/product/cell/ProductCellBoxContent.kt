/*
 * Draws a product cell's stacked content inside a box-with-constraints scope: the image pager
 * first, then at most one corner tag, a notify-me label for out-of-stock products, optional
 * wishlist and basket buttons, and a stack of image overlay tags. Each overlay after the image
 * goes through boxScope.b with its own x0.b_2 constant. Whether each overlay appears depends on
 * overlayOptions flags or state.isOutOfStock. The three click handlers passed to the constructor
 * go unchanged to the child renderers.
 */
package app.product.cell

import com.dorravex.android.R
import N.x_2
import alignment.AlignmentModifiers
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import basketui.AddToBasketKt
import cellactions.ActionLambda
import cellcontent.ContentLambda
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCellOptions
import labels.Labels
import config.VennConfig
import cornertag.CornerTags
import k0.d_2
import k0.*
import collections.CollectionsKt
import kotlin.jvm.internal.Lambda
import locals.ConfigLocals
import app.prefs.CellLayout
import productimage.ProductImagePager
import app.res.ComposeStrings
import widgets.SharedKt

/**
 * Takes three arguments (Lambda arity 3), so its instances can be handed on as the box scope's
 * content function.
 */
class ProductCellBoxContent(
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val state: ProductState,
    private val data: CellLayout?,
    private val overlayOptions: ProductCellOptions,
    private val showQuickAdd: Boolean,
    private val onWishlistClick: Function1<*,*>,
    private val onBasketClick: Function1<*,*>,
    private val onNotifyMeClick: Function1<*,*>
) : Lambda<Unit>(3), Function3<x_2, Composer, Int, Unit> {

    override fun invoke(boxWithConstraintsScope: x_2, composer: Composer, changed: Int) {
        // If the bits of changed under 0xe are all zero, the dirty flags get 4 or 2 added,
        // depending on what composer.f returns for the scope; otherwise changed is used as is.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as p_2).f(boxWithConstraintsScope)) 4 else 2) else changed
        // When the dirty bits under 0x5b equal 18 and C() returns true, only P() runs and nothing
        // below is drawn.
        if ((dirty and 0x5b) == 18 && (composer as p_2).C()) {
            (composer as p_2).P()
            return
        }

        val themeState = this.theme?.imageSwipeConfig
        // The pager's image content is a ContentLambda built from the cell theme and this box
        // scope.
        val imageContent = s0.b_2.c(1548545304, ContentLambda(this.theme, boxWithConstraintsScope, 7), composer)
        // The pager gets options, not overlayOptions, and a null imageSwipeConfig whenever theme
        // is null.
        ProductImagePager.render(null, themeState, options, this.state, null, data, imageContent, composer, 1577536, 17)

        val composerImpl = composer as p_2
        // Each V call here is closed by a p(false) after its section, even when the section's
        // condition is false, so the pairing holds on every path.
        composerImpl.V(1777469251)
        // The cast throws if ConfigLocals.configSource holds anything but a VennConfig.
        val cornerTagsV3 = (composerImpl.k(ConfigLocals.configSource) as VennConfig).appTheme().cornerTagsV3
        // At most one matching corner tag is shown
        for (tag in CollectionsKt.u0(CornerTags.matching(state, cornerTagsV3), 1) as List<CornerTag>) {
            CornerTags.render(AlignmentModifiers.align(boxWithConstraintsScope, tag.alignment), tag, state, composerImpl, 576)
        }
        composerImpl.p(false)

        composerImpl.V(1777473627)
        // One shared boxScope value supplies the b call for every overlay below.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The notify-me label is only built for out-of-stock products; in-stock cells skip
        // straight to the matching p(false).
        if (this.state.isOutOfStock) {
            val modifier = boxScope.b(androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), x0.b_2.e)
            // The action theme is null when either theme or its actions is null, through the safe
            // calls.
            Labels.label(
                modifier,
                null,
                0,
                0,
                ComposeStrings.string(composerImpl, R.string.pdp_notify_me),
                theme?.actions?.notifyMe,
                null, null,
                ActionLambda(onNotifyMeClick, state, 20),
                null, false, 0, null, false,
                null,
                composerImpl, 262144, 6, 31438)
        }
        composerImpl.p(false)

        composerImpl.V(1777488645)
        // Only the wishlist renderer receives showQuickAdd.
        if (overlayOptions.isAddToWishlistEnabled) {
            SharedKt.render(Labels.padding(
                boxScope.b(Modifier, x0.b_2.c),
                Padding(4, 4)),
                state, showQuickAdd, 32, theme, onWishlistClick, composerImpl, 35904, 0)
        }
        composerImpl.p(false)

        composerImpl.V(1777502970)
        // The basket padding takes three values, unlike the two given to the wishlist padding.
        if (overlayOptions.isAddToBasketEnabled) {
            AddToBasketKt.render(Labels.padding(
                boxScope.b(Modifier, x0.b_2.i),
                Padding(0, 4, 4)), state,
                28, theme, onBasketClick, composerImpl, 4544, 0)
        }
        composerImpl.p(false)

        // This block has no V/p(false) pair of its own; Z() opens it and p(true) at the end closes
        // it, with a V/p(false) pair inside.
        if (overlayOptions.isTagsEnabled) {
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            val alignedModifier = boxScope.b(fillMaxWidth, x0.b_2.g)
            // Emits the layout node that stacks the image overlay tags
            val measurePolicy = N.z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = x0.a_2.d(composerImpl, alignedModifier)
            val factory = W0.j_2.b
            composerImpl.Z()
            // The factory goes to l only when O is true; otherwise i0 runs instead.
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            d_2.X(composerImpl, measurePolicy, W0.j_2.f)
            d_2.X(composerImpl, localMap, W0.j_2.e)
            val setKeyHash = W0.j_2.g
            // keyHash is passed to q when O is true or when L() returns something other than
            // keyHash.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                K0.D_2.q(keyHash, composerImpl, keyHash, setKeyHash)
            }
            d_2.X(composerImpl, materialized, W0.j_2.d)
            composerImpl.V(-666962208)
            // One label per overlay tag, in list order; an empty list still emits the node, just
            // without labels.
            for (tagState in state.imageOverlayTags) {
                Labels.label(null, null, 0,0,tagState.label, tagState.theme, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32719)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
    }
}
