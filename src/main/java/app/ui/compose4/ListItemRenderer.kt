/*
 * Renders one item or page for several Compose lists and pagers from a single Function4, with the
 * kind field choosing the branch: brand pages, related-product cards, story titles, variation
 * rows, subscription items, shop category cells, filter option rows, a column of page modules, or
 * blog tag rows. Each instance holds four untyped captured values that the chosen branch casts, so
 * callers must supply them in the order that branch reads; three secondary constructors fix that
 * order for kinds 4, 6 and 1. Item branches take their index from position and look up the element
 * in a captured list. Before drawing, they build a dirty mask from the changed flags to decide
 * whether to skip. Clicks are wired by wrapping the item, its index and a captured callback in
 * action objects such as FetchLinksCont, ScrollLauncher, SelectVariationAction,
 * CategoryClickAction and FilterOptionClickAction.
 */
package app.ui.compose4

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import backgrounds.BackgroundModifiers
import blog.BlogTagRows
import app.ui.callbacks3.CallbackDispatcher
import borders.BorderStrokes
import app.border.BorderModifiers
import brands.BrandsPage
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.api.product.PriceAdjustment
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import common.FilterOptionClickAction
import app.ui.callbacks.FetchLinksCont
import filters.FilterGroup
import filters.FilterValue
import images.RemoteImageCalls
import helpers.ClickableHelpers
import modulepager.FragmentModuleAction
import modulepager.FragmentModuleCallback
import modulepager.FragmentModuleHandler
import modulepager.FragmentModuleListener
import modulepager.NoOpCallbacks
import modulepager.NoOpClicks
import modulepager.NoOpEvents
import modulepager.PagedModulesFragment
import modulepager.PagedModulesState
import pagerscroll.ScrollToModuleAction
import shop.ShopCategoriesHandler
import shopactions.CategoryClickAction
import shopstate.ShopCategoriesState
import labels.Labels
import styling.StrokeModifiers
import subscription.DateSelectedListener
import app.subscription.ReadyState
import app.subscription.SubscriptionManagementFragment
import theming.ThemeMappings
import app.product.ui2.ProductActionLambda
import variationpicker.SelectVariationAction
import modules.ModuleRenderer
import widgets.ListWidgets
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import k0.*
import S.j
import app.ui.compose4.ScrollLauncher

/**
 * Content of several pagers and lazy lists; [kind] selects which one this instance renders
 * and how the captured values are read.
 */
class ListItemRenderer(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Subscription items (kind 4): the arguments are reordered so itemState lands in first, the
     * ReadyState in second, the fragment in third and the theme in fourth, which is the order
     * branch 4 casts them in.
     */
    constructor(
        subscriptionList: ReadyState?,
        screen: SubscriptionManagementFragment?,
        theme: SubscriptionManagementTheme?,
        itemState: androidx.compose.runtime.MutableState<*>?,
    ) : this(itemState, subscriptionList, screen, theme, 4)

    /**
     * Filter options (kind 6): theme, options, click callback and filter group fill first through
     * fourth in the order given; options must not be null, because branch 6 casts second to a
     * non-null List.
     */
    constructor(
        theme: FiltersTheme?,
        options: List<*>?,
        onOptionClick: Function2<*, *, *>?,
        filterGroup: FilterGroup?,
    ) : this(theme, options, onOptionClick, filterGroup, 6)

    /**
     * Related-product carousel (kind 1): products, selected id, carousel config and click callback
     * fill first through fourth in order; products and carousel must not be null, because branch 1
     * casts them without a null check.
     */
    constructor(
        products: List<*>?,
        selectedProductId: String?,
        carousel: VRelatedProductsCarousel?,
        onProductClick: Function1<*, *>?,
    ) : this(products, selectedProductId, carousel, onProductClick, 1)

    /**
     * Dispatches on kind. The parameters are the item scope, the item index as a Number, the
     * Composer, and the changed flags as a Number. Branches 0 and 7 read only the composer, and
     * branches 4, 6 and the fallback never read scope. Any kind outside 0 to 7, including a
     * negative one, goes to the blog tag branch.
     */
    override fun invoke(scope: Any?, position: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        when (kind) {
            // Kind 0 draws every brand page in one call rather than one call per index: it loops
            // once for each entry of displayBrandsList and ignores position and the changed flags.
            0 -> {
                val composer = composerArg as Composer
                val state = first as k0.X_2
                val brandsList = (state.value as ViewState).displayBrandsList
                // The number of pages comes from displayBrandsList, while the page content below
                // comes from children at the same index.
                val size = brandsList.size
                for (itemIndex in 0 until size) {
                    val composerImpl = composer as k0.p_2
                    composerImpl.V(2007252743)
                    // A page is drawn only when children is non-empty; otherwise the loop still
                    // makes its V and p calls with nothing emitted between them.
                    if ((state.value as ViewState).children.isNotEmpty()) {
                        val viewState = state.value as ViewState
                        val brands = (state.value as ViewState).children[itemIndex]
                        val fragment = third as BrandsFragment
                        // The tab, view model and router are fetched from the fragment in third
                        // once per page.
                        val tab = BrandsFragment.parseTab(fragment)
                        val viewModel: BrandsViewModel = fragment.brandsViewModel.value
                        val router = fragment.getRouter()
                        // The BrandsTheme in fourth may be null and is passed through unchanged
                        // along with the padding values in second.
                        val theme = fourth as BrandsTheme?
                        BrandsPage.content(
                            second as PaddingValues?, viewState, brands, tab, theme, viewModel, router,
                            composerImpl, 2392640
                        )
                    }
                    composerImpl.p(false)
                }
            }

            // Kind 1 draws one related-product card: an outer clickable node sized by the carousel
            // cellWidth, an inner node bordered according to selection, the product image, and
            // then the title label.
            1 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2?
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedFlags as Number).toInt()
                val composerImpl = composer as k0.p_2
                // Scope bits: when the 6 bits of changed are clear, 4 is added if
                // composerImpl.f(itemScope) returns true, otherwise 2. For example, changed 0 with
                // f false gives 2.
                val dirty = if ((changed and 6) == 0) (if (composerImpl.f(itemScope)) 4 else 2) or changed else changed
                // Index bits: when the 0x30 bits are clear, 32 is added if d(index) returns true,
                // otherwise 16.
                val dirtyWithIndex =
                    if ((changed and 0x30) == 0) dirty or (if (composerImpl.d(index)) 32 else 16) else dirty
                // Skip when neither the scope nor the index changed
                if ((dirtyWithIndex and 0x93) == 146 && composerImpl.C()) {
                    composerImpl.P()
                } else {
                    // The index must lie within first, and each element must be a RelatedProduct,
                    // or the cast throws ClassCastException.
                    val product = (first as List<*>)[index] as RelatedProduct
                    composerImpl.V(821085660)
                    val productId = product.productId
                    // A card counts as selected when its productId equals the captured id. Because
                    // == on nullable values treats two nulls as equal, a null selected id also
                    // selects a product whose productId is null.
                    val isSelected = (second as String?) == productId
                    val carousel = third as VRelatedProductsCarousel
                    // Both border styles come from the carousel config and either one may be null.
                    val borderStyle =
                        if (isSelected) carousel.selectedBorderStyle else carousel.unselectedBorderStyle
                    val cellWidth = carousel.cellWidth
                    // The card width falls back to 80 when cellWidth is null. A click is routed to
                    // FetchLinksCont, built from the callback in fourth and this product.
                    val modifier = ClickableHelpers.clickable(
                        androidx.compose.foundation.layout.c_2.r(x0.m.a, cellWidth ?: 80f),
                        FetchLinksCont(fourth as (String?) -> Unit, product)
                    )
                    val arrangement = N.m.e
                    val alignment = x0.b_2.n
                    val columnPolicy = N.z_2.a(arrangement, alignment, composerImpl, 54)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = x0.a_2.d(composerImpl, modifier)
                    val constructor = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = W0.j_2.f
                    k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = W0.j_2.e
                    k0.d_2.X(composerImpl, localMap, setLocalMap)
                    val setKeyHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        K0.D_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = W0.j_2.d
                    k0.d_2.X(composerImpl, materialized, setModifier)
                    // With no border style, the width is 0 and the color is the fixed literal on
                    // the next line, so a stroke is still built. For example, a selected card
                    // whose selectedBorderStyle has width 2 gets a stroke 2 wide in that style's
                    // color.
                    val borderWidth = if (borderStyle != null) borderStyle.width.toFloat() else 0f
                    val color = borderStyle?.color ?: "#FFFFFF"
                    val stroke = BorderStrokes.stroke(E0.P_2.c(ColorUtils.parseColor(-16777216, color)), borderWidth)
                    val shape = V.i_2.a
                    val brush = stroke.b
                    // The bordered modifier starts from a fresh x0.m.a rather than from the
                    // clickable modifier. The border therefore goes on the inner node, while the
                    // width and the click stay on the outer one.
                    val borderedModifier = O9.a_2.q(StrokeModifiers.border(x0.m.a, stroke.a, brush, shape), shape)
                    // The inner node is set up in the same sequence as the outer one, reusing
                    // arrangement, alignment, the constructor and the setter objects, but
                    // materializing borderedModifier.
                    val innerPolicy = N.z_2.a(arrangement, alignment, composerImpl, 54)
                    val innerKeyHash = composerImpl.P
                    val innerLocalMap = composerImpl.m()
                    val innerMaterialized = x0.a_2.d(composerImpl, borderedModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, innerPolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, innerLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != innerKeyHash) {
                        K0.D_2.q(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    k0.d_2.X(composerImpl, innerMaterialized, setModifier)
                    // The image takes the same cellWidth and the same fallback of 80 as the card.
                    val imageWidth = carousel.cellWidth
                    RemoteImageCalls.RemoteImage(
                        androidx.compose.foundation.layout.c_2.n(x0.m.a, imageWidth ?: 80f), product.image, null,
                        false, U0.i_2.g, false, null, null, composerImpl, 24576, 236
                    )
                    // The image is the only content emitted between the inner node's setup and
                    // this p(true); the title label comes after it.
                    composerImpl.p(true)
                    // The title text is product.title, styled by carousel.titleLabel.
                    Labels.label(
                        null, null, 0, 2, product.title, carousel.titleLabel, null, null, null, null, false,
                        0, null, false, null, composerImpl, 265216, 6, 31687
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
            }

            // Kind 2 draws one clickable product title in a pager header list, styled by whether
            // its index is the pager's current page.
            2 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2?
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedFlags as Number).toInt()
                val composerImpl = composer as k0.p_2
                val dirty = if ((changed and 6) == 0) (if (composerImpl.f(itemScope)) 4 else 2) or changed else changed
                val dirtyWithIndex =
                    if ((changed and 0x30) == 0) dirty or (if (composerImpl.d(index)) 32 else 16) else dirty
                // Skip when neither the scope nor the index changed
                if ((dirtyWithIndex and 0x93) == 146 && composerImpl.C()) {
                    composerImpl.P()
                } else {
                    // The elements of first are ProductState items, and the title text is their
                    // productName.
                    val product = (first as List<*>)[index] as ProductState
                    composerImpl.V(-1105667533)
                    val productName = product.productName
                    val pagerState = second as S.d_2
                    // The current page is read during composition through pagerState.j(). When it
                    // equals this index the title uses storyTheme.selectedTitle, otherwise
                    // storyTheme.titles; both are null when no StoryTheme was captured. For
                    // example, with page 2 showing, item 2 gets selectedTitle and items 0, 1 and 3
                    // get titles.
                    val currentPage = pagerState.j()
                    val storyTheme = third as StoryTheme?
                    val titleTheme = if (currentPage == index) storyTheme?.selectedTitle else storyTheme?.titles
                    // A click hands this index and the pager state to ScrollLauncher.
                    Labels.label(
                        ClickableHelpers.clickable(x0.m.a, ScrollLauncher(fourth as mj.c_2, pagerState, index, 1)),
                        null, 0, 0, productName, titleTheme, null, null, null, null, false, 0, null, false, null,
                        composerImpl, 262144, 6, 31694
                    )
                    composerImpl.p(false)
                }
            }

            // Kind 3 draws one row of the variation selector tray. Its text names the variation,
            // plus the preorder date when there is one, and its label theme reflects both
            // selection and stock.
            3 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2?
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedFlags as Number).toInt()
                val composerImpl = composer as k0.p_2
                val dirty = if ((changed and 6) == 0) (if (composerImpl.f(itemScope)) 4 else 2) or changed else changed
                val dirtyWithIndex =
                    if ((changed and 0x30) == 0) dirty or (if (composerImpl.d(index)) 32 else 16) else dirty
                // Skip when neither the scope nor the index changed
                if ((dirtyWithIndex and 0x93) == 146 && composerImpl.C()) {
                    composerImpl.P()
                } else {
                    // The index must lie within first, and each element must be a
                    // ProductVariationState.
                    val variation = (first as List<*>)[index] as ProductVariationState
                    composerImpl.V(2005933146)
                    // A click on the row selects this variation through the ProductActionLambda
                    // captured in second.
                    val modifier = androidx.compose.foundation.a_2.e(
                        x0.m.a, false, null,
                        SelectVariationAction(1, second as ProductActionLambda?, variation), 7
                    )
                    // The row node is set up like the nodes of kind 1, but with the measure policy
                    // from N.t0.b, and its modifier carries the click that selects this variation.
                    val rowPolicy = N.t0.b(N.m.a, x0.b_2.j, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = x0.a_2.d(composerImpl, modifier)
                    val constructor = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, rowPolicy, W0.j_2.f)
                    k0.d_2.X(composerImpl, localMap, W0.j_2.e)
                    val setKeyHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        K0.D_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    k0.d_2.X(composerImpl, materialized, W0.j_2.d)
                    composerImpl.V(1855569347)
                    val preOrderDate = variation.preOrderDate
                    // A non-empty preOrderDate selects the variation_preorder string resource,
                    // formatted with the name and the date; a null or empty date shows just the
                    // name.
                    val text = if (!preOrderDate.isNullOrEmpty()) {
                        val name = variation.name
                        val date = variation.preOrderDate
                        V5.f_2.l0(
                            R.string.variation_preorder,
                            arrayOf<Any?>(name, date ?: ""),
                            composerImpl
                        )
                    } else {
                        variation.name
                    }
                    composerImpl.p(false)
                    // Selection uses ==, so ProductVariationState's equals decides the match, and
                    // a null third selects no row.
                    val isSelected = (third as ProductVariationState?) == variation
                    val trayTheme = fourth as VariationSelectorTrayTheme?
                    var theme: LabelTheme? = null
                    // Selected rows use a copy of the tray's selectedListItem whose decoration is
                    // forced to strikethrough when out of stock and to null when in stock. Without
                    // a tray theme or selectedListItem, a default label is built that also sets a
                    // background color.
                    if (isSelected) {
                        if (trayTheme != null) {
                            val selectedListItem = trayTheme.selectedListItem
                            if (selectedListItem != null) {
                                theme = selectedListItem.copy(
                                    textStyle = trayTheme.selectedListItem!!.textStyle.copy(
                                        textDecoration = if (variation.isInStock) null else "strikethrough"
                                    )
                                )
                            }
                        }
                        if (theme == null) {
                            // All three fallback themes share this padding, centered alignment and
                            // the regular 14 style; only the selected fallback adds a background
                            // color.
                            val padding = Padding(14, 10, 14, 10)
                            val alignment = LabelAlignment.Center
                            val decoration = if (variation.isInStock) null else "strikethrough"
                            val style = TextStyle("regular", 14, "#000000", textDecoration = decoration)
                            theme = LabelTheme(
                                textAlignment = alignment,
                                textStyle = style,
                                padding = padding,
                                backgroundColor = "#F5F5F5"
                            )
                        }
                    } else if (variation.isInStock) {
                        // An unselected, in-stock row uses listItem unchanged, so any decoration
                        // it configures is kept, whereas the selected case overrides it. With no
                        // tray theme or listItem, a plain default is built.
                        theme = trayTheme?.listItem
                        if (theme == null) {
                            val padding = Padding(14, 10, 14, 10)
                            val alignment = LabelAlignment.Center
                            val style = TextStyle("regular", 14, "#000000")
                            theme = LabelTheme(textAlignment = alignment, textStyle = style, padding = padding)
                        }
                    } else {
                        // An unselected, out-of-stock row uses a copy of listItem with
                        // strikethrough, or else the default with strikethrough. For example, such
                        // a row with a tray listItem keeps that item's padding and colors and only
                        // gains the strikethrough.
                        if (trayTheme != null) {
                            val listItem = trayTheme.listItem
                            if (listItem != null) {
                                theme = listItem.copy(
                                    textStyle = trayTheme.listItem!!.textStyle.copy(textDecoration = "strikethrough")
                                )
                            }
                        }
                        if (theme == null) {
                            val padding = Padding(14, 10, 14, 10)
                            val alignment = LabelAlignment.Center
                            val style = TextStyle("regular", 14, "#000000", textDecoration = "strikethrough")
                            theme = LabelTheme(textAlignment = alignment, textStyle = style, padding = padding)
                        }
                    }
                    // The theme is always non-null here, because every case ends in a fallback.
                    Labels.label(
                        null, null, 0, 0, text, theme, null, null, null, null, false, 0, null, false, null,
                        composerImpl, 262144, 0, 32719
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
            }

            // Kind 4 draws one subscription line item. It works out the price adjustment, a date
            // picker dialog and a selected-date state, then passes them with the captured item
            // state to subscriptionItem.
            4 -> {
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedFlags as Number).toInt()
                val composerImpl = composer as k0.p_2
                // Only the index is tracked, in the 0x70 bits: when they are clear, 32 is added if
                // d(index) returns true, otherwise 16. For example, changed 128 with d false gives
                // 144, and 144 and 0x2d1 is 144, so the item can skip. With d true the mask is
                // 160, which ANDs to 128 and forces a redraw.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composerImpl.d(index)) 32 else 16) else changed
                // Skip when the index did not change
                if ((dirty and 0x2d1) == 144 && composerImpl.C()) {
                    composerImpl.P()
                } else {
                    // Through the secondary constructor, second is the ReadyState, and
                    // index must fall within its items.
                    val item = (second as ReadyState).items[index]
                    val product = item.product
                    val lineItem = item.lineItem
                    // The variation is found by comparing its id with variantId converted to a
                    // String. A null product, or no matching id, leaves both the variation and the
                    // adjustment null.
                    val variation = product?.variations?.firstOrNull { it.id == lineItem.variantId.toString() }
                    // The first adjustment of the selected selling plan is preferred. Because
                    // firstOrNull yields null for an empty list, a selected plan with no
                    // adjustments still falls back to the first adjustment of the first selling
                    // plan.
                    val adjustment: PriceAdjustment? =
                        variation?.selectedSellingPlan?.priceAdjustments?.firstOrNull()
                            ?: variation?.sellingPlans?.firstOrNull()?.priceAdjustments?.firstOrNull()
                    val context = composerImpl.k(LocalContext) as Context
                    val calendar = Calendar.getInstance()
                    val nextOrderDate = lineItem.nextOrderDate
                    // nextOrderDate must be an ISO local date-time accepted by
                    // LocalDateTime.parse, or parsing throws DateTimeParseException. Only the date
                    // part is kept, and a null value means today.
                    val date = nextOrderDate?.let { LocalDateTime.parse(it).toLocalDate() } ?: LocalDate.now()
                    val year = date.year
                    // DatePickerDialog takes a zero-based month, so a monthValue of 1 becomes 0.
                    val month = date.monthValue - 1
                    val dayOfMonth = date.dayOfMonth
                    calendar.time = Date()
                    composerImpl.V(-878682220)
                    // A new state is built from date.toString() and handed to f0 only when L()
                    // returns k0.l.a; otherwise the object returned by L() is used as the
                    // selected-date state.
                    var remembered = composerImpl.L()
                    if (remembered == k0.l.a) {
                        remembered = k0.d_2.P(date.toString(), k0.P_2.f)
                        composerImpl.f0(remembered)
                    }
                    val selectedDate = remembered as k0.X_2
                    composerImpl.p(false)
                    // The dialog opens on the parsed date, and its DateSelectedListener receives
                    // the selected-date state, the fragment in third and this item.
                    val dialog = DatePickerDialog(
                        context,
                        DateSelectedListener(selectedDate, third as SubscriptionManagementFragment?, item),
                        year,
                        month,
                        dayOfMonth
                    )
                    // Setting minDate to the current time keeps earlier days from being picked in
                    // the dialog.
                    dialog.datePicker.minDate = System.currentTimeMillis()
                    // first holds the item state given to the secondary constructor and may be
                    // null.
                    val itemState = first as k0.X_2?
                    SubscriptionManagementFragment.subscriptionItem(
                        third as SubscriptionManagementFragment?, fourth as SubscriptionManagementTheme?, item,
                        dialog, adjustment, selectedDate, itemState, composerImpl, 2323016
                    )
                }
            }

            // Kind 5 draws one category cell of the shop master list: an optional start divider, a
            // clickable padded row holding the label, and an optional bottom separator.
            5 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2?
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedFlags as Number).toInt()
                val composerImpl = composer as k0.p_2
                // The scope and index bits are computed as in the other item branches. For
                // example, changed 0 with f and d both true gives 4|32 = 36, which ANDs with 0x93
                // to 0, so such a call always draws.
                val dirty = if ((changed and 6) == 0) (if (composerImpl.f(itemScope)) 4 else 2) or changed else changed
                val dirtyWithIndex =
                    if ((changed and 0x30) == 0) dirty or (if (composerImpl.d(index)) 32 else 16) else dirty
                // Skip when neither the scope nor the index changed
                if ((dirtyWithIndex and 0x93) == 146 && composerImpl.C()) {
                    composerImpl.P()
                } else {
                    val category = (first as List<*>)[index] as Category
                    composerImpl.V(-1162932421)
                    val name = category.name
                    val selectedCategory = (third as ShopCategoriesState).selectedCategory
                    // Selection compares category names, so two categories with the same name both
                    // show as selected. With no selected category, the name is compared with null.
                    val isSelected = name == selectedCategory?.name
                    val shopTheme = second as ShopTheme
                    // Both cell themes come from shopTheme.masterList.cell. A null anywhere along
                    // that chain leaves cellTheme null, and every style value read from it below
                    // is null too.
                    val cellTheme: ListCellTheme? = if (isSelected) {
                        shopTheme.masterList?.cell?.selected
                    } else {
                        shopTheme.masterList?.cell?.unselected
                    }
                    val modifierBase = x0.m.a
                    val modifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.f(modifierBase, 1), 1.0f
                    )
                    val arrangement = N.m.a
                    val alignment = x0.b_2.j
                    val rowPolicy = N.t0.b(arrangement, alignment, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = x0.a_2.d(composerImpl, modifier)
                    val constructor = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = W0.j_2.f
                    k0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocalMap = W0.j_2.e
                    k0.d_2.X(composerImpl, localMap, setLocalMap)
                    val setKeyHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        K0.D_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = W0.j_2.d
                    k0.d_2.X(composerImpl, materialized, setModifier)
                    // A start border adds a divider before the cell, using start.width and the
                    // color parsed from start.color; without one, nothing is drawn there.
                    val start = cellTheme?.borderStyle?.start
                    composerImpl.V(-128460468)
                    if (start != null) {
                        val startColor = E0.P_2.c(ColorUtils.parseColor(-16777216, start.color))
                        ListWidgets.divider(
                            androidx.compose.foundation.layout.c_2.r(
                                androidx.compose.foundation.layout.c_2.b(modifierBase, 1.0f), start.width.toFloat()
                            ),
                            startColor, 0.0f, 0.0f, composerImpl, 0, 12
                        )
                    }
                    composerImpl.p(false)
                    // The cell modifier is built from the inside out: an empty border, the click
                    // action carrying the category and index, the theme background, the label
                    // padding, and finally P5.i_2.H with the theme elevation, or NaN when there is
                    // no cell theme.
                    val cellModifier = P5.i_2.H(
                        Labels.padding(
                            BackgroundModifiers.background(
                                androidx.compose.foundation.a_2.e(
                                    BorderModifiers.applyBorder(
                                        androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0f),
                                        BorderStyle.empty
                                    ),
                                    false,
                                    null,
                                    CategoryClickAction(fourth as ShopCategoriesHandler?, category, index, 7),
                                    7
                                ),
                                cellTheme?.backgroundColor,
                                E0.P_2.a_4
                            ),
                            cellTheme?.padding
                        ),
                        if (cellTheme != null) cellTheme.elevation else Float.NaN,
                        null,
                        30
                    )
                    val textAlignment = cellTheme?.label?.textAlignment
                    // The label row's arrangement comes from the label's textAlignment through
                    // ThemeMappings.rowArrangement, which receives null when the theme has no
                    // label or alignment.
                    val labelRowPolicy = N.t0.b(ThemeMappings.rowArrangement(textAlignment), alignment, composerImpl, 0)
                    val labelKeyHash = composerImpl.P
                    val labelLocalMap = composerImpl.m()
                    val labelMaterialized = x0.a_2.d(composerImpl, cellModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, labelRowPolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, labelLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != labelKeyHash) {
                        K0.D_2.q(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
                    }
                    k0.d_2.X(composerImpl, labelMaterialized, setModifier)
                    Labels.label(
                        null, null, 0, 0, category.name, cellTheme?.label, null, null, null, null, false, 0, null,
                        false, null, composerImpl, 262144, 6, 31695
                    )
                    composerImpl.p(true)
                    composerImpl.p(true)
                    // A bottom border adds a separator after the cell, built from the bottom
                    // border's color and width.
                    val bottom = cellTheme?.borderStyle?.bottom
                    composerImpl.V(1209456804)
                    if (bottom != null) {
                        ClickableHelpers.separator(
                            null,
                            ListSeparatorTheme(color = bottom.color, width = bottom.width),
                            composerImpl,
                            64,
                            1
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                }
            }

            // Kind 6 draws one filter option row. The item is options[index] read as a
            // FilterValue, and its selected flag picks the selected or unselected entry of
            // filtersTheme.detailList.cell for the background, padding, icon and label theme.
            6 -> {
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedFlags as Number).toInt()
                val composerImpl = composer as k0.p_2
                // For example, changed 0x10 already has an index bit set, so d is not called;
                // without bit 128 the mask 16 never equals 144, so the row is drawn.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composerImpl.d(index)) 32 else 16) else changed
                // Skip when the index did not change
                if ((dirty and 0x2d1) == 144 && composerImpl.C()) {
                    composerImpl.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(x0.m.a, 1.0f)
                    var labelTheme: LabelTheme? = null
                    val filtersTheme = first as FiltersTheme?
                    val options = second as List<*>
                    // The background, padding, icon and label theme are each taken from the
                    // selected or unselected cell, according to FilterValue.selected. A null
                    // anywhere in filtersTheme.detailList.cell makes that value null.
                    val backgroundColor: String? = if (filtersTheme != null) {
                        val cell = filtersTheme.detailList?.cell
                        if (cell != null) {
                            if ((options[index] as FilterValue).selected) {
                                cell.selected?.backgroundColor
                            } else {
                                cell.unselected?.backgroundColor
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // The background is applied first, then the click, then the padding. The click
                    // action gets the callback and group from third and fourth together with the
                    // whole options list and this index.
                    val clickableModifier = ClickableHelpers.clickable(
                        BackgroundModifiers.background(modifier, backgroundColor, E0.P_2.a_4),
                        FilterOptionClickAction(third as Function2<*, *, *>?, fourth as FilterGroup?, options, index)
                    )
                    val padding: Padding? = if (filtersTheme != null) {
                        val cell = filtersTheme.detailList?.cell
                        if (cell != null) {
                            val label = if ((options[index] as FilterValue).selected) {
                                cell.selected?.label
                            } else {
                                cell.unselected?.label
                            }
                            // The padding comes from the chosen label theme, not from the cell
                            // entry itself.
                            label?.padding
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    val paddedModifier = Labels.padding(clickableModifier, padding)
                    val iconCell = filtersTheme?.detailList?.cell
                    val icon: ListCellIconTheme? = if (iconCell != null) {
                        if ((options[index] as FilterValue).selected) {
                            iconCell.selected?.icon
                        } else {
                            iconCell.unselected?.icon
                        }
                    } else {
                        null
                    }
                    // The title is localized through ThemeMappings.localizedString with this
                    // composer.
                    val text = ThemeMappings.localizedString((options[index] as FilterValue).title, composer)
                    val isSelected = (options[index] as FilterValue).selected
                    // labelTheme stays null when filtersTheme, detailList, the cell, or the chosen
                    // selected or unselected entry is missing.
                    if (filtersTheme != null) {
                        val labelCell = filtersTheme.detailList?.cell
                        if (labelCell != null) {
                            if ((options[index] as FilterValue).selected) {
                                val selected = labelCell.selected
                                if (selected != null) {
                                    labelTheme = selected.label
                                }
                            } else {
                                val unselected = labelCell.unselected
                                if (unselected != null) {
                                    labelTheme = unselected.label
                                }
                            }
                        }
                    }
                    // filterOptionRow receives the padded clickable modifier, the label theme, the
                    // selected flag, the localized text and the icon.
                    ListWidgets.filterOptionRow(paddedModifier, labelTheme, isSelected, text, icon, composer, 32832)
                }
            }

            // Kind 7 lays out one pager page as a column and renders each module configured for
            // the current page, in list order.
            7 -> {
                val composer = composerArg as Composer
                val modifier = D7.a_2.m0(
                    androidx.compose.foundation.layout.c_2.c,
                    D7.a_2.a0(0, composer, 0, 1),
                    false,
                    14
                )
                val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composer, 0)
                val composerImpl = composer as k0.p_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = x0.a_2.d(composer, modifier)
                val constructor = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composer, columnPolicy, W0.j_2.f)
                k0.d_2.X(composer, localMap, W0.j_2.e)
                val setKeyHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    K0.D_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                k0.d_2.X(composer, materialized, W0.j_2.d)
                composerImpl.V(889244551)
                // The page comes from pagerState.j(), not from position, so pages must have an
                // entry at the current page index, and that entry must be an Iterable of
                // ModuleConfig.
                val pagesState = first as PagedModulesState
                val pagerState: PagerState = second as S.d_2
                val currentPage = pagerState.j()
                for (element in pagesState.pages[currentPage] as Iterable<*>) {
                    val moduleConfig = element as ModuleConfig
                    // pagerState.j() is read again for each module and passed as pageIndex,
                    // alongside layoutOptions and moduleOptions from the page state.
                    val pageIndex = pagerState.j()
                    // Every fragment service and the customer are fetched inside the loop, so
                    // getCustomerRepository().getCustomer() runs once per module.
                    val fragment = third as PagedModulesFragment
                    val typefaces = fragment.typefaces
                    val imageProvider = fragment.getImageProvider()
                    val media3Cache = fragment.media3Cache
                    val localeProvider = fragment.localeProvider
                    val localeSharedPreferences = fragment.localeSharedPreferences
                    val currencyHandler = fragment.currencyHandler
                    val localFormat = fragment.localFormat
                    val customer: Customer = fragment.getCustomerRepository().getCustomer()
                    // goToProduct is a reference bound to the router returned by getRouter() at
                    // this point.
                    val goToProduct: (String) -> Unit = fragment.getRouter()::goToProduct
                    // Most callbacks are FragmentModuleAction, FragmentModuleCallback,
                    // FragmentModuleHandler and FragmentModuleListener objects, each wrapping the
                    // fragment with its own number, plus a ScrollToModuleAction built from fourth,
                    // the fragment and the pager state. The arguments must keep the order of
                    // ModuleRenderer.render's parameters.
                    ModuleRenderer.render(
                        moduleConfig,
                        pageIndex,
                        pagesState.layoutOptions,
                        pagesState.moduleOptions,
                        null,
                        typefaces,
                        imageProvider,
                        media3Cache,
                        localeSharedPreferences,
                        localeProvider,
                        currencyHandler,
                        localFormat,
                        customer,
                        FragmentModuleAction(fragment, 5),
                        FragmentModuleAction(fragment, 6),
                        FragmentModuleAction(fragment, 7),
                        FragmentModuleAction(fragment, 8),
                        FragmentModuleCallback(fragment, 0),
                        FragmentModuleHandler(fragment, 0),
                        ScrollToModuleAction(fourth as mj.c_2?, fragment, pagerState, 23),
                        FragmentModuleHandler(fragment, 1),
                        NoOpClicks.product,
                        FragmentModuleListener(fragment, 0),
                        NoOpEvents.impression,
                        FragmentModuleListener(fragment, 1),
                        FragmentModuleAction(fragment, 0),
                        FragmentModuleAction(fragment, 1),
                        FragmentModuleAction(fragment, 2),
                        FragmentModuleAction(fragment, 3),
                        FragmentModuleAction(fragment, 4),
                        NoOpCallbacks.share,
                        NoOpCallbacks.favourite,
                        NoOpCallbacks.cart,
                        NoOpClicks.collection,
                        goToProduct,
                        NoOpClicks.banner,
                        NoOpClicks.link,
                        NoOpEvents.scroll,
                        composer,
                        1227100680,
                        584,
                        3120,
                        14355894,
                        16
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }

            else -> {
                // Any other kind draws one blog tag row: second is the tag list, first the bottom
                // sheet style, third the selected tag and fourth the dispatcher, all handed to
                // BlogTagRows.tagRow.
                val index = (position as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedFlags as Number).toInt()
                val composerImpl = composer as k0.p_2
                // As in kinds 4 and 6, only the 0x70 index bits are examined. For example, changed
                // 144 already carries index bit 16, so d is not called; 144 and 0x2d1 stays 144,
                // letting the row skip when C() is true.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composerImpl.d(index)) 32 else 16) else changed
                // Skip when the index did not change
                if ((dirty and 0x2d1) == 144 && composerImpl.C()) {
                    composerImpl.P()
                } else {
                    // The index must lie within second, and each element must be a
                    // BlogCategoryTags.
                    val tag = (second as List<*>)[index] as BlogCategoryTags
                    val style = first as BottomSheetStyle?
                    val selection = fourth as CallbackDispatcher?
                    BlogTagRows.tagRow(style, tag, third as BlogCategoryTags?, selection, composer, 584)
                }
            }
        }
        // Every branch ends here, so invoke returns Unit whatever the kind.
        return Unit
    }
}
