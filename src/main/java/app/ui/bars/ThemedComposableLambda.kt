/*
 * Bundles seventeen numbered bodies and a fallback behind one Function3. The constructor's type
 * picks the body, and capture supplies the one value that body uses. Modifier bodies take a
 * Modifier and a Composer, do their work inside a replace group and return a Modifier. Content
 * bodies take a Composer and changed flags, emit themed labels, icons or a panel, and return Unit.
 * Body 3 is a measure block and body 13 slices and uppercases a string; neither touches a
 * composer. Body 4 keeps a mutable W.D0_2 in composition and hands it to a type-3 instance, so
 * measurement reads what composition last wrote. Arguments and capture are cast unchecked, so a
 * wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.bars

import com.dorravex.android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import tabrow.a
import tabrow.b
import app.basket.infobar.PayLaterIcons
import app.border.BorderModifiers
import app.product.ui2.DetailLambda
import app.account.LoyaltyLionLambda
import app.navigation.ProductActionHandler
import app.ui.carousel.CarouselLambda
import helpers.ClickableHelpers
import colors.ColorUtils
import app.ui.callbacks.LazyLambda
import app.ui.navigation.EmptyLambda
import navigation.NavigationIcon
import app.ui.navigation.NavigationIconLambda
import app.ui.panel.PanelComponents
import app.ui.panel.PanelLambda
import app.ui.panel.PanelViewModel
import resources.StringResources
import app.ui.screens.ScreenContentLambda
import labels.Labels
import m1.a
import m1.n
import accountdetails.BackButtonLambda
import accountdetails.AccountDetailsFragment2
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme

/**
 * Several composable lambdas in one class: [type] selects the body that runs,
 * [capture] is the value that body captured.
 */
class ThemedComposableLambda(
    @JvmField val capture: Any?,
    @JvmField val type: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit, a Modifier, a MeasureResult or a String, depending on the body. Bodies 0, 1,
     * 2, 4, 5, 8, 9 and 15 never read p3, and body 4 and the fallback never read p1.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Stays null unless body 15 finds a border style, so the border call gets null when the
        // filters theme or its active stack is missing.
        var themeBorderStyle: BorderStyle? = null
        // Only body 12 assigns this. Bodies 10 and 14 use it as their fallback while it is still
        // null, so their label gets a null theme when the navigation bar or buttons are absent.
        var themeLabelTheme: LabelTheme? = null
        // Set only by body 5, and only when both the prompt and its background colour exist;
        // otherwise null reaches parseColor.
        var themeColor: String? = null

        when (type) {
            0 -> {
                // Runs inside a layout node's update step: p1 is the node updater, p2 the
                // composer, and p3 is not read.
                val updater = p1 as SkippableUpdater<ComposeUiNode>
                val composer = p2 as Composer

                // Read from the same composer before materialize, so the node gets the key hash of
                // the group it is composed in.
                val compositeKeyHash = composer.compoundKeyHash
                // materialize resolves composed modifier elements in the captured chain against
                // this composer, so the node receives plain elements.
                val renamed = composer.materialize(capture as Modifier)
                // Both setters run inside one update call, so the node's modifier and key hash are
                // applied together.
                updater.update {
                    set(renamed, ComposeUiNode.SetModifier)
                    set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                return Unit
            }
            1 -> {
                val adj_padding = p1 as Modifier
                val composer = p2 as Composer
                // Each Modifier body opens a replace group with its own fixed key and closes it
                // just before returning, so start and end stay paired on every path through the
                // body.
                composer.startReplaceGroup(903005800)
                val adj_theme = capture as Padding

                // Labels.padding receives the incoming modifier and the captured Padding theme,
                // and its result is returned once the group closes.
                val renamed = Labels.padding(adj_padding, adj_theme)
                composer.endReplaceGroup()
                return renamed
            }
            2 -> {
                val adj_modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(921652206)
                val handler = capture as ProductActionHandler

                // ActionLambda built from the captured handler and the number 1 becomes the click
                // action on the incoming modifier.
                val renamed = ClickableHelpers.clickable(adj_modifier, ActionLambda(handler, 1))
                composer.endReplaceGroup()
                return renamed
            }
            3 -> {
                val itemModifierOrDecoration = p1 as MeasureScope
                val measurer = p2 as Measurable
                val constraints = p3 as Constraints
                // Capture is the size state that body 4 creates and keeps mutating, so f holds the
                // latest packed value at measure time.
                val state = capture as W.D0_2
                // Packed minimum size: width in the upper 32 bits, height in the lower.
                val useCompatPadding = state.f

                // Only the minimums are raised, each clamped into the incoming range. With f
                // packing width 100 and height 40, and incoming width 0..80 and height 0..200, the
                // child is measured with minWidth 80 and minHeight 40, and both maximums stay as
                // given.
                val measurable = measurer.measure(
                    constraints.copy(
                        minWidth = (useCompatPadding shr 32).toInt()
                            .coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = (useCompatPadding and 0xFFFFFFFFL).toInt()
                            .coerceIn(constraints.minHeight, constraints.maxHeight),
                    ),
                )

                // The layout takes exactly the child's measured size, and LazyLambda built from
                // the measured child and 13 is the placement block.
                val renamed = itemModifierOrDecoration.layout(
                    measurable.width,
                    measurable.height,
                    placementBlock = LazyLambda(measurable, 13) as Placeable.PlacementScope.() -> Unit,
                )
                return renamed
            }
            4 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(1582736677)

                // The three composition locals are read on every run, so changes to density, font
                // resolver or layout direction reach the comparisons below.
                val density = composer.consume(LocalDensity)
                val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
                val layoutDirection = composer.consume(LocalLayoutDirection)

                val properties = capture as TextStyle

                // The two changed calls are joined with a non-short-circuit or, so both always
                // run. Each changed call uses a slot, and skipping one would shift the slots that
                // the later remembered reads expect.
                var v13 = composer.changed(properties)
                var v14 = v13 or composer.changed(layoutDirection)

                // First remembered slot holds the style with defaults resolved for the current
                // layout direction. It is recomputed only when the style or the direction changed.
                var rememberedValue = composer.rememberedValue()
                if (v14 || rememberedValue === Composer.Empty) {
                    rememberedValue = resolveDefaults(properties, layoutDirection)
                    composer.updateRememberedValue(rememberedValue)
                }
                val filledProperties = rememberedValue as TextStyle

                // Second slot keys the font lookup on the resolver and the filled style. Weight,
                // style and synthesis default to Normal, Normal and All when the filled style
                // leaves them null.
                v13 = composer.changed(fontFamilyResolver)
                v14 = v13 or composer.changed(filledProperties)

                var rememberedValue2 = composer.rememberedValue()
                if (v14 || rememberedValue2 === Composer.Empty) {
                    // The resolver returns a State, so the typeface can change later without this
                    // slot being recomputed. Reading its value during composition ties this body
                    // to that State.
                    rememberedValue2 = fontFamilyResolver.resolve(
                        filledProperties.fontFamily,
                        filledProperties.fontWeight ?: FontWeight.Normal,
                        filledProperties.fontStyle ?: FontStyle.Normal,
                        filledProperties.fontSynthesis ?: FontSynthesis.All,
                    )
                    composer.updateRememberedValue(rememberedValue2)
                }
                val derivedState = rememberedValue2 as State<*>

                // Third slot holds a W.D0_2 built once for this composition location and never
                // replaced, so its identity stays stable across recompositions.
                var rememberedValue3 = composer.rememberedValue()
                if (rememberedValue3 === Composer.Empty) {
                    val initialTypeface = derivedState.value
                    val minSize = W.D0_2()
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontFamilyResolver
                    minSize.d = properties
                    minSize.e = initialTypeface
                    // f is the packed minimum size that body 3 unpacks, derived here from style,
                    // density and font resolver.
                    minSize.f = W.r0_2.b(properties, density, fontFamilyResolver)
                    rememberedValue3 = minSize
                    composer.updateRememberedValue(minSize)
                }
                val sizeState = rememberedValue3 as W.D0_2

                // Recompute the minimum size whenever one of its inputs changed.
                val typeface = derivedState.value
                // A difference in any of direction, density, resolver, filled style or current
                // typeface rewrites all five stored inputs and recomputes f in place on the same
                // object.
                if (layoutDirection != sizeState.a || density != sizeState.b ||
                    fontFamilyResolver != sizeState.c || filledProperties != sizeState.d ||
                    typeface != sizeState.e
                ) {
                    sizeState.a = layoutDirection
                    sizeState.b = density
                    sizeState.c = fontFamilyResolver
                    sizeState.d = filledProperties
                    sizeState.e = typeface
                    sizeState.f = W.r0_2.b(filledProperties, density, fontFamilyResolver)
                }

                // Because the size state keeps its identity, changedInstance reports false once
                // the slot holds this instance, and the type-3 block is reused. It still sees
                // in-place updates because it reads f only when measuring.
                val sizeChanged = composer.changedInstance(sizeState)
                var graphicsLayerBlock = composer.rememberedValue()
                if (sizeChanged || graphicsLayerBlock === Composer.Empty) {
                    // A new instance of this class with type 3, capturing the size state, serves
                    // as the measure block.
                    graphicsLayerBlock = ThemedComposableLambda(sizeState, 3)
                    composer.updateRememberedValue(graphicsLayerBlock)
                }

                // Modifier.layout is called again on every run, but it always wraps the remembered
                // block.
                val renamed = Modifier.layout(
                    graphicsLayerBlock as MeasureScope.(Measurable, Constraints) -> MeasureResult,
                )
                composer.endReplaceGroup()
                return renamed
            }
            5 -> {
                val seed = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(826512103)
                val resolved = capture as AccountThemeHeader

                // The colour string comes from the prompt's background, and only when both levels
                // are present.
                resolved.loginSignupPrompt?.let { prompt ->
                    prompt.backgroundColor?.let { colorConfig ->
                        themeColor = colorConfig.color
                    }
                }

                // The integer and the possibly null colour string both go to
                // ColorUtils.parseColor, and its integer result becomes a Compose Color.
                val chosenColorString = ColorUtils.parseColor(-16777216, themeColor)
                val finalColor = Color(chosenColorString)

                // The chosen colour is drawn as the background, with E0.P_2.a_4 passed as the
                // shape argument.
                val term = seed.background(finalColor, E0.P_2.a_4)
                composer.endReplaceGroup()
                return term
            }
            6 -> {
                val renamedComposer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // When the changed flags in p3 pass the mask test and the composer reports it is
                // skipping, the body emits nothing and jumps to its group end. Bodies 7, 10, 11,
                // 12, 14 and 16 open with the same check.
                if ((changedFlags and 0x51) == 16 && renamedComposer.skipping) {
                    renamedComposer.skipToGroupEnd()
                } else {
                    val resolved = capture as OrdersTheme

                    val titleText = resolved.navigationBar.title?.text
                    // The group opens whether or not the resource is read, so the group structure
                    // is the same when the theme supplies a title. stringResource runs only when
                    // the title text is null.
                    renamedComposer.startReplaceGroup(1955036533)
                    val chosenTitle = titleText
                        ?: StringResources.stringResource(renamedComposer, R.string.account_orders)
                    renamedComposer.endReplaceGroup()

                    val adj_navigationBar = resolved.navigationBar
                    val adj_userInteractionEnabled = adj_navigationBar.title

                    // Either the theme's text or the account_orders string is shown, with the
                    // navigation bar's title theme.
                    Labels.ThemedLabel(
                        null,
                        null,
                        2,
                        1,
                        chosenTitle,
                        adj_userInteractionEnabled,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        renamedComposer,
                        265600,
                        0,
                        32707,
                    )
                }
                return Unit
            }
            7 -> {
                val adj_composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && adj_composer.skipping) {
                    adj_composer.skipToGroupEnd()
                } else {
                    val renamedPainter = Pj.b_2.O(R.drawable.ic_address_back, adj_composer, 6)
                    val renamedModifier2 = Modifier.size(24.dp)
                    val capturedState = capture as AccountDetailsFragment2

                    // The ic_address_back result from Pj.b_2.O goes to b0.b1_2.a with a 24 dp box.
                    // That box's click runs BackButtonLambda built from the captured fragment and
                    // 0.
                    b0.b1_2.a(
                        renamedPainter,
                        null,
                        renamedModifier2.clickable(onClick = BackButtonLambda(capturedState, 0)),
                        E0.u_2.b,
                        adj_composer,
                        3128,
                        0,
                    )
                }
                return Unit
            }
            8 -> {
                val baseModifier = p1 as Modifier
                val adj_composer = p2 as Composer
                adj_composer.startReplaceGroup(1980580247)

                val localDensity = adj_composer.consume(LocalDensity)
                // Remembered once with no keys, so it survives recompositions and both lambdas
                // below share the same instance.
                var v12 = adj_composer.rememberedValue()
                if (v12 === Composer.Empty) {
                    v12 = k0.d_2.P(s1.j_2(0L), k0.P_2.f)
                    adj_composer.updateRememberedValue(v12)
                }
                val mutableState = v12 as k0.X_2

                // The lambda holding the captured value and the shared state is rebuilt only when
                // a different captured instance arrives.
                val capturedStateForChild = capture as a0.K_2
                val stateChanged = adj_composer.changedInstance(capturedStateForChild)
                v12 = adj_composer.rememberedValue()
                if (stateChanged || v12 === Composer.Empty) {
                    v12 = LoyaltyLionLambda(26, capturedStateForChild, mutableState)
                    adj_composer.updateRememberedValue(v12)
                }
                val selectionEffectState = v12 as Function0<*>

                // The lambda holding density and the shared state is rebuilt only when density
                // changes. After a rebuild it still holds the same remembered state.
                val densityChanged = adj_composer.changed(localDensity)
                v12 = adj_composer.rememberedValue()
                if (densityChanged || v12 === Composer.Empty) {
                    v12 = DetailLambda(localDensity, mutableState, 3)
                    adj_composer.updateRememberedValue(v12)
                }
                val outerPlaceable = v12 as Function1<*, *>

                val resultTheme2 = a0.C_2.a

                // The incoming modifier is extended through x0.a_2.b with X0.n_2.g and a
                // ScreenContentLambda that holds both remembered lambdas.
                val chainedModifier = x0.a_2.b(
                    baseModifier,
                    X0.n_2.g,
                    ScreenContentLambda(6, selectionEffectState, outerPlaceable),
                )
                adj_composer.endReplaceGroup()
                return chainedModifier
            }
            9 -> {
                val subMod = p1 as Modifier
                val adj_composer = p2 as Composer
                adj_composer.startReplaceGroup(-398757863)

                val sizes = capture as app.actions.C2_2
                val contentSize = sizes.b

                // Both H.e_2.t calls take identical arguments. The following H.h_2.a calls receive
                // the composer, so their order must stay the same between compositions.
                val adj_scrollState = H.B_2.a
                val resolvedFontSize = H.e_2.t(250, 0, adj_scrollState, 2)

                // Fed by sizes.b; its State value is read below as the Dp width.
                val resolvedLineHeight = H.h_2.a(contentSize, resolvedFontSize, null, adj_composer, 0, 12)

                val adj_style = H.e_2.t(250, 0, adj_scrollState, 2)
                // Fed by sizes.a; this State goes into the offset lambda.
                val resolvedColor = H.h_2.a(sizes.a, adj_style, null, adj_composer, 0, 12)

                val arg1 = subMod.fillMaxWidth(1.0F)
                val arg2 = arg1.wrapContentSize(x0.b_2.g)

                // The offset lambda is rebuilt only when the State object itself changes.
                // Modifier.offset evaluates such a lambda during layout, not composition.
                val captured1 = adj_composer.changed(resolvedColor)
                var v18 = adj_composer.rememberedValue()
                if (captured1 || v18 === Composer.Empty) {
                    v18 = CarouselLambda(resolvedColor, 3)
                    adj_composer.updateRememberedValue(v18)
                }

                // The chain fills the width, wraps content with x0.b_2.g as the alignment, applies
                // the offset, and then sets the width.
                val outerModifier = arg2.offset(v18 as Density.() -> IntOffset)

                // Reading value here ties this body to that State, so a new value recomposes and
                // rebuilds the width.
                val chainedModifier = outerModifier.width(resolvedLineHeight.value as Dp)
                adj_composer.endReplaceGroup()
                return chainedModifier
            }
            10 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val outerModifier = Modifier.fillMaxWidth(1.0F)

                    val resolved = capture as AddressesTheme

                    // Text is empty when the navigation bar, its title or the title's text is
                    // null.
                    val labelText = resolved.navigationBar?.title?.text ?: ""

                    val delegateTheme = resolved.navigationBar
                    // With no navigation bar, the title theme falls back to themeLabelTheme, which
                    // is still null here.
                    val themeTitle = if (delegateTheme != null) {
                        delegateTheme.title
                    } else {
                        themeLabelTheme
                    }

                    // The title fills the available width and gets the text and title theme chosen
                    // above.
                    Labels.ThemedTitle(
                        outerModifier,
                        null,
                        2,
                        1,
                        labelText,
                        themeTitle,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        null,
                        composer,
                        265606,
                        0,
                        16322,
                    )
                }
                return Unit
            }
            11 -> {
                val caption = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && caption.skipping) {
                    caption.skipToGroupEnd()
                } else {
                    // NavigationIconLambda built from the captured icon and 0 goes to
                    // app.actions.Z0_2.a, together with EmptyLambda.content.
                    val preferredImageModel = capture as NavigationIcon

                    app.actions.Z0_2.a(
                        NavigationIconLambda(preferredImageModel, 0),
                        null,
                        false,
                        null,
                        EmptyLambda.content,
                        caption,
                        24576,
                        14,
                    )
                }
                return Unit
            }
            12 -> {
                val subComposer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && subComposer.skipping) {
                    subComposer.skipToGroupEnd()
                } else {
                    // The theme may be null. Text then becomes empty, and the label theme stays
                    // null unless both the theme and its navigation bar exist.
                    val resolved = capture as StoreLocationsTheme?

                    val labelText = resolved?.navigationBar?.title?.text ?: ""

                    if (resolved != null) {
                        val delegateTheme = resolved.navigationBar
                        if (delegateTheme != null) {
                            themeLabelTheme = delegateTheme.title
                        }
                    }

                    // Unlike body 10, no modifier is passed here.
                    Labels.ThemedLabel(
                        null,
                        null,
                        0,
                        0,
                        labelText,
                        themeLabelTheme,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        subComposer,
                        262144,
                        0,
                        32719,
                    )
                }
                return Unit
            }
            13 -> {
                val stableList = capture as m1.b_2

                // Not composable: p1 is the whole string, and p2 and p3 are the slice's start and
                // exclusive end.
                val rawLabel = p1 as String
                val startIndex = (p2 as Number).toInt()
                val endIndex = (p3 as Number).toInt()

                // substring throws StringIndexOutOfBoundsException when start is negative, end
                // passes the length, or start exceeds end. For "basket" with 0 and 3, the slice is
                // "bas".
                val selectedLabel = rawLabel.substring(startIndex, endIndex)

                // An empty locale list falls back to the current locale list.
                val localeValue = if (stableList.a.isEmpty()) {
                    m1.c_2.a.n().a.get(0) as m1.a_2
                } else {
                    stableList.a.get(0) as m1.a_2
                }

                // Uppercasing follows the chosen locale, so the output can differ by locale; the
                // slice "bas" becomes "BAS".
                val transformedLabel = selectedLabel.uppercase(localeValue.a)
                return transformedLabel
            }
            14 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // buttons may be null, and the label theme then falls back to the still-null
                    // themeLabelTheme.
                    val state = (capture as BasketInfoBarTheme).buttons
                    val themeLabel = if (state != null) {
                        state.tabbyPay
                    } else {
                        themeLabelTheme
                    }

                    // A fixed literal is shown with the tabbyPay theme and PayLaterIcons.icon.
                    Labels.ThemedLabel(
                        null,
                        null,
                        0,
                        0,
                        "Pay Later With",
                        themeLabel,
                        PayLaterIcons.icon,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        composer,
                        1859584,
                        6,
                        31631,
                    )
                }
                return Unit
            }
            15 -> {
                val borderModifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-289305935)
                val activeStackTheme = capture as FiltersTheme?

                val currentEffect = if (activeStackTheme != null) {
                    activeStackTheme.activeFiltersStack
                } else {
                    null
                }
                // A null theme or a null active stack leaves the border style null, and it is
                // passed to BorderModifiers.border as is.
                themeBorderStyle = if (currentEffect != null) {
                    currentEffect.borderStyle
                } else {
                    themeBorderStyle
                }

                val shapeModifier = BorderModifiers.border(borderModifier, themeBorderStyle)
                composer.endReplaceGroup()
                return shapeModifier
            }
            16 -> {
                val adj4Composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && adj4Composer.skipping) {
                    adj4Composer.skipToGroupEnd()
                } else {
                    val resolved = capture as ProductState
                    val overlayTags = resolved.imageOverlayTags

                    // Emits one label per tag, in list order, each with its own theme; an empty
                    // list emits nothing.
                    for (tag in overlayTags) {
                        val adj_label = tag.label
                        Labels.ThemedLabel(
                            null,
                            null,
                            0,
                            0,
                            adj_label,
                            tag.theme,
                            null,
                            null,
                            null,
                            null,
                            false,
                            0,
                            null,
                            false,
                            null,
                            adj4Composer,
                            262144,
                            0,
                            32719,
                        )
                    }
                }
                return Unit
            }
            else -> {
                // Any type outside 0 to 16, negatives included, lands here, and the capture must
                // be a PanelViewModel.
                val adj_delay = capture as PanelViewModel

                val resolvedComposer = p2 as Composer

                // state() and config() are called on every run of this body, and their results go
                // straight to the panel along with PanelLambda built from the view model and 19.
                PanelComponents.Panel(
                    adj_delay.state(),
                    adj_delay.config(),
                    PanelLambda(adj_delay, 19),
                    resolvedComposer,
                    72,
                )
                return Unit
            }
        }
    }
}
