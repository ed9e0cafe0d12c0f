/*
 * Renders list items in Jetpack Compose; caseIndex picks one of nine branches: loyalty transaction
 * cells, product tag tiles, related-product buttons, review cards, Instagram feed posts, an entry
 * found in a state-held list, a customer greeting, metafield tag labels, and metafield text with
 * separators. The caller passes invoke a scope or entry, the item index, the active Composer and a
 * changed-flags int. data and extra carry the list and theme that each branch casts to. Indexed
 * branches merge the incoming flags with the Composer's own change checks and skip the item when
 * nothing they track moved. Layout nodes are emitted by hand: start a reusable node, create or
 * reuse it, then set its policy, locals, key hash and modifier.
 */
package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import colors.ColorUtils
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.config.Customer
import com.dorravex.model.api.MetaField
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VRelatedProductsSelector
import com.dorravex.model.vlayout.VReviewCards
import app.login.api.ShoppableInstagramPost
import helpers.ClickableHelpers
import images.RemoteImageCalls
import instagram.InstagramFeedCallback
import instagramfeed.InstagramFeedFragment
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import labels.Labels
import app.loyalty.TransactionsListKt
import profile.ProfileState
import relatedproducts.RelatedProductDefaults
import app.ui.components.ReviewCardCalls

/**
 * The types of data and extra depend on caseIndex, and each branch casts them directly. Building
 * this lambda with a caseIndex whose branch expects other types throws ClassCastException at the
 * first invoke, not at construction.
 */
class ComposeItemLambda(
    @JvmField val caseIndex: Int,
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The parameters arrive as scope or entry, index, Composer and changed flags, in that order.
     * Every branch ends by returning Unit, so callers get no per-item result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Each parameter has a slot in the changed int. When the scope's two low slot bits
                // (mask 6) are unset, the caller did not know whether the scope changed.
                // composer.changed then decides: 4 means different and 2 means same.
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed
                // The index slot works the same way one step higher: mask 0x30, with 32 for
                // different and 16 for same. When the caller already set either bit, its value is
                // kept and the Composer is not asked.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    // Example: changed = 128, with an unchanged scope and index, gives dirty = 128
                    // + 2 + 16 = 146, and 146 and 0x93 equals 146, so the item skips. With changed
                    // = 0 the same inputs give 18, which never matches, so the item recomposes.
                    composer.skipToGroupEnd()
                } else {
                    val tc = (data as List<*>)[index] as LoyaltyTransactions
                    // Replace groups with fixed keys must be opened and closed in matching pairs.
                    // The two endReplaceGroup calls below close the inner group and then this one.
                    composer.startReplaceGroup(-1773148944)
                    val cellTheme = (extra as TransactionsTheme).cell
                    composer.startReplaceGroup(81349351)
                    // If the theme has no cell style, the inner group is still opened and closed
                    // but emits nothing, so the item takes no space.
                    if (cellTheme != null) {
                        TransactionsListKt.TransactionCell(tc, cellTheme, composer, 72)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each tag is a "key:value" string. The key selects styling from the carousel,
                    // and the value becomes the second label.
                    val tag = (data as ArrayList<*>)[index] as String
                    composer.startReplaceGroup(780586978)
                    val key = tag.substringBefore(":")
                    // The string is split at the first colon. "Color:Red" gives key "Color" and
                    // value "Red". "Sale" has no colon, so both key and value become "Sale"
                    // because the whole tag is the fallback.
                    val valueStr = tag.substringAfter(":", tag)

                    val carousel = extra as VProductTagCarousel
                    // The first carousel tag whose key matches is used. When none matches, only
                    // the empty replace groups are emitted and nothing is drawn.
                    val tagData = carousel.tags.firstOrNull { it.key == key }
                    composer.startReplaceGroup(25185743)
                    if (tagData != null) {
                        val imageUrl = tagData.image?.url.toString()
                        val tagTheme = carousel.tagTheme
                        val padding = 8f

                        // Outer box
                        val boxModifier = androidx.compose.foundation.layout.a_2.l(Modifier, padding, 0.0f, 2)
                        val boxAlignment = x0.b_2.a
                        val boxPolicy = N.s.e(boxAlignment, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = x0.a_2.d(composer, boxModifier)
                        val nodeFactory = W0.j_2.b
                        // On first composition (inserting) a new node is created. On recomposition
                        // the existing node in the slot table is reused, so the setters below
                        // update it in place instead of rebuilding it.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = W0.j_2.f
                        k0.d_2.X(composer, boxPolicy, setMeasurePolicy)
                        val setLocals = W0.j_2.e
                        k0.d_2.X(composer, boxLocals, setLocals)
                        val setKeyHash = W0.j_2.g
                        // The compound key hash is written only on insert or when the remembered
                        // value differs. This avoids a redundant update on every recomposition.
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            K0.D_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        val setModifier = W0.j_2.d
                        k0.d_2.X(composer, boxMaterialized, setModifier)

                        // Content column
                        val columnAlignment = x0.b_2.n
                        val fillModifier = androidx.compose.foundation.layout.c_2.c
                        val columnArrangement = N.m.c
                        val columnPolicy = N.z_2.a(columnArrangement, columnAlignment, composer, 48)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = x0.a_2.d(composer, fillModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        k0.d_2.X(composer, columnPolicy, setMeasurePolicy)
                        k0.d_2.X(composer, columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            K0.D_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        k0.d_2.X(composer, columnMaterialized, setModifier)

                        // Image box
                        val imageBoxModifier = androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.j(
                                N.C_2.a(Modifier, tagTheme?.imageHeightRatio ?: 1.0f),
                                padding
                            ),
                            80f
                        )
                        // The image box above reuses the outer box's alignment and the same 8f
                        // padding. Its ratio falls back to 1.0f when the carousel has no tag
                        // theme.
                        val imageBoxPolicy = N.s.e(boxAlignment, false)
                        val imageBoxKeyHash = composer.compoundKeyHash
                        val imageBoxLocals = composer.currentCompositionLocalMap
                        val imageBoxMaterialized = x0.a_2.d(composer, imageBoxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        k0.d_2.X(composer, imageBoxPolicy, setMeasurePolicy)
                        k0.d_2.X(composer, imageBoxLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != imageBoxKeyHash) {
                            K0.D_2.q(imageBoxKeyHash, composer, imageBoxKeyHash, setKeyHash)
                        }
                        k0.d_2.X(composer, imageBoxMaterialized, setModifier)
                        RemoteImageCalls.ImageSection(fillModifier, imageUrl, null, false, U0.i_2.b, false, null, null, composer, 24582, 236)
                        // This endNode closes only the image box. The text column that follows
                        // becomes its sibling inside the content column.
                        composer.endNode()

                        // Text column
                        val textColumnModifier = N.C_2.a(Modifier, 1.0f)
                        val textColumnPolicy = N.z_2.a(columnArrangement, columnAlignment, composer, 48)
                        val textColumnKeyHash = composer.compoundKeyHash
                        val textColumnLocals = composer.currentCompositionLocalMap
                        val textColumnMaterialized = x0.a_2.d(composer, textColumnModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        k0.d_2.X(composer, textColumnPolicy, setMeasurePolicy)
                        k0.d_2.X(composer, textColumnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                            K0.D_2.q(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                        }
                        k0.d_2.X(composer, textColumnMaterialized, setModifier)
                        // The title label shows the tag key and the value label shows valueStr.
                        // Both themes come from tagTheme and are passed as null when the carousel
                        // has none.
                        Labels.LabelText(
                            null, null, 0, 0, key, tagTheme?.titleLabel, null, null,
                            null, null, false, 0, null, false, null, composer, 262144, 6, 31695
                        )
                        Labels.LabelText(
                            null, null, 0, 0, valueStr, tagTheme?.valueLabel, null, null,
                            null, null, false, 0, null, false, null, composer, 262144, 6, 31695
                        )
                        p.c_2.v(composer, true, true, true)
                    }
                    // These two calls close the replace groups opened at the top of the branch,
                    // whether or not a tag matched.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // This lambda has no scope parameter, so only the index slot is checked. Here the
                // slot is tested with the three-bit mask 0x70, and 32 or 16 are set as above.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                // Skipping needs bits 16 and 128 set and bits 1, 64 and 512 clear. Example:
                // changed = 128 with an unchanged index gives 144, and 144 and 0x2d1 equals 144,
                // so the item skips if the Composer allows it.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ClickableHelpers.clickableItem(Modifier, RelatedProductDefaults.itemStyle)
                    // A missing product, a missing related-products list or a null title all give
                    // an empty label instead of failing.
                    val title = (data as ProductState).product?.relatedProducts?.get(index)?.title
                        ?: ""
                    Labels.LabelText(
                        modifier, null, 0, 0, title, (extra as VRelatedProductsSelector).buttonStyle, null, null,
                        null, null, false, 0, null, false, null, composer, 262144, 0, 32718
                    )
                }
            }
            3 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reviews are read by position from the response in extra, while data holds
                    // the card configuration shared by every review.
                    val review = (extra as JudgeMeResponse).reviews[index] as JudgeMeReview
                    ReviewCardCalls.ReviewCard(data as VReviewCards, review, composer, 72)
                }
            }
            4 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One column node wraps the post and its caption. It is closed by the endNode
                    // at the end of this branch.
                    val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = x0.a_2.d(composer, Modifier)
                    val nodeFactory = W0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k0.d_2.X(composer, columnPolicy, W0.j_2.f)
                    k0.d_2.X(composer, locals, W0.j_2.e)
                    val setKeyHash = W0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        K0.D_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.d_2.X(composer, materialized, W0.j_2.d)
                    val fragment = data as InstagramFeedFragment
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this item must only compose while the fragment is attached.
                    val context = fragment.requireContext()
                    // extra may be null. The post and the caption are then passed as null and as
                    // an empty string, and the item still composes.
                    val pagingItems = extra as K3.c_2?
                    android.support.v4.media.session.b_2.f(
                        context,
                        if (pagingItems != null) pagingItems.b(index) as ShoppableInstagramPost? else null,
                        InstagramFeedCallback(fragment, 0),
                        InstagramFeedCallback(fragment, 1),
                        composer,
                        72
                    )
                    val captionModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                        16f,
                        8f
                    )
                    // The post is looked up again by index for the caption. A null post or null
                    // caption shows as an empty label in the fixed 12-size black style.
                    val caption = (pagingItems?.b(index) as ShoppableInstagramPost?)?.caption ?: ""
                    Labels.Label(
                        captionModifier, null, 0, 0, caption,
                        LabelTheme(textStyle = TextStyle(fontSize = 12, textColor = "#000000")),
                        null, null, null, null, 0, null, false, null, composer, 262150, 0, 16334
                    )
                    composer.endNode()
                }
            }
            5 -> {
                val scope = p1 as G.i_2
                val entry = p2 as H3.m
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // The entry list is read from the state object in extra on every call, so the
                // lookup below sees its current value.
                val entries = (extra as k0.P0_2).value as List<*>
                // The last element equal to the given entry is chosen. If the list no longer
                // contains it, nothing is composed for it.
                val current = entries.lastOrNull { entry == it } as H3.m?
                if (current != null) {
                    // The content is wrapped under a fixed key together with the found entry and
                    // scope, then handed to the renderer with data as its second argument.
                    val content = s0.b_2.b(composer, -1425390790, ComposeLambda(10, current, scope))
                    M5.i_2.c(current, data as u0.g_2, content, composer, 456)
                }
            }
            6 -> {
                val labelTheme = p2 as LabelTheme
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // The greeting composes only while a customer is present in data. Otherwise the
                // slot stays empty.
                if ((data as Customer?) != null) {
                    val text = labelTheme.text
                    // "%@" is replaced by the profile name: "Welcome, %@" with name "Alex" gives
                    // "Welcome, Alex". A theme with no text yields an empty label.
                    val label = text?.replace("%@", (extra as ProfileState).name) ?: ""
                    Labels.Label(
                        Modifier, null, 0, 0, label, labelTheme, null, null, null, null, 0, null, false, null, composer,
                        262150, 0, 16334
                    )
                }
            }
            7 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each tag string is shown with the shared MetafieldTags theme. The list index
                    // maps directly to the string.
                    Labels.Label(
                        null, null, 0, 1, (data as List<*>)[index] as String, (extra as MetafieldTags).theme, null,
                        null, null, null, 0, null, false, null, composer, 265216, 0, 16327
                    )
                }
            }
            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val metafields = data as List<*>
                    val metafield = metafields[index] as MetaField
                    // Metafields with a null value draw neither a label nor a separator.
                    if (metafield.value != null) {
                        val modifier = androidx.compose.foundation.layout.c_2.v(Modifier, null, 3)
                        val value = metafield.value
                        val text = value ?: ""
                        val cellTheme = extra as ProductCellTheme
                        Labels.LabelText(
                            modifier, null, 0, 0, text, cellTheme.metafieldTags?.theme,
                            null, null, null, null, false, 0, null, false, null, composer, 262150, 6, 31694
                        )
                        // A separator follows every shown value except the one at the list's last
                        // index. With three entries, separators follow indexes 0 and 1. The check
                        // uses the full list, including entries with null values.
                        if (index != metafields.lastIndex) {
                            val separatorTheme = cellTheme.metafieldTags?.separatorTheme
                            if (separatorTheme != null) {
                                // The separator colour is parsed from the theme's colour string,
                                // with the integer given to parseColor as the fallback. A missing
                                // width becomes 0.
                                val color = E0.P_2.c(ColorUtils.parseColor(-16777216, separatorTheme.color))
                                F7.g_2.b(
                                    androidx.compose.foundation.layout.c_2.r(
                                        androidx.compose.foundation.layout.c_2.f(
                                            androidx.compose.foundation.layout.a_2.l(Modifier, 5f, 0.0f, 2),
                                            14f
                                        ),
                                        separatorTheme.width ?: 0
                                    ),
                                    color, 0.0f, 0.0f, composer, 0, 12
                                )
                            }
                        }
                    }
                }
            }
        }
        // Every branch falls through to here.
        return Unit
    }
}
