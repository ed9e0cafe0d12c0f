/*
 * Bundles many unrelated two-argument callbacks into one class. Each instance holds one captured
 * object and an id, and invoke picks a branch by that id, then casts the captured object and both
 * arguments to the types that branch expects. Most branches are composable bodies that take a
 * Composer and a flags number; they either skip to the group end or wrap a screen's content in
 * VennTheme using the captured fragment's config. The other branches decide whether a drag on a
 * zoomable view is consumed, test exit phases, offer paging hints, launch product or scroll work,
 * do alignment arithmetic and look up staggered spans. Instances share no state beyond what the
 * captured object holds, and a branch given an object or argument of the wrong type fails with a
 * ClassCastException at its first cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui.compose2

import com.dorravex.android.R
import app.account.AccountFragment
import account.AccountScreenContent
import android.content.Context
import android.widget.Toast
import components.ComponentsKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composelocals.AndroidCompositionLocals_androidKt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import animation.ExitBehavior
import animation.ExitBehaviorImpl
import animation.TransitionPhase
import config.VennConfig as DefaultVennConfig
import async.Launchers
import blog.BlogListFragment
import blog.BlogPostsScreenContent
import blog.CapturedContent
import app.ui.compose4.BrandsFragment
import columns.Arrangements
import columns.ColumnPolicies
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.presentation.currency.CurrencyViewModel
import com.dorravex.ui.discover.ShopViewModel
import config.VennConfig
import app.currency2.CurrencyPickerFragment
import app.currency2.PricingOptionRow as pricingOptionRow
import dispatchers.IoDispatcher
import geometry.OffsetValue
import geometry.packed
import graphics.ColorValues
import graphics.Shapes
import icons.IconKt
import widgets.VennWidgets
import pointer.PointerChange
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambdas
import nodeutil.CompositeKeys
import loading.LoadingSpinner
import locals.ConfigLocals
import app.ui.compose2.LockScreenNavigation as LockScreenContent
import app.ui.compose2.LockScreenNavigation
import app.lockscreen.LockScreenFragment as LockScreenFragmentState
import app.lockscreen.LockScreenFragment
import app.ui.compose2.LockStatusEffect
import app.lockscreen.ViewState
import login.LoginScreenContent
import login.LoginScreenContent as ProviderContent
import app.ui.compose4.BrandsContent
import app.login.LoginFragment
import app.login.LoginFragment as ViewModelStoreProvider
import concierge.ConciergeFragment
import navhook.NavigationObserver
import app.ui.compose2.ShopNavigation
import node.NodeSetters
import start.StartFragment
import onboarding.StartScreenCallbacks
import onboarding.StartScreenContent
import pairs.IntPairs
import paging.ViewportHint
import paging.LoadDirection
import paging.HintRules
import paging.HintHolder
import androidx.compose.ui.graphics.painter.Painter
import app.product.ui2.ProductFragment
import product.ProductViewModelOverride
import images.RemoteImageCalls
import app.restock.RestockFragment
import restockview.RestockState
import runtime.Effects
import runtime.Policy
import runtime.RuntimeComposer
import runtime.ComposerValues
import runtime.currentLocals
import runtime.end
import runtime.isSkipping
import runtime.ValueState
import scaling.ContentScales
import scroll.ScrollAnimation
import scroll.ScrollNode
import androidx.compose.ui.focus.FocusRequester
import shop.CategoriesEffect
import shop.ScrollEffect
import shop.ShopFragment
import shop.ShopUiState
import app.shop.ui.ShopScreenContent
import staggered.ItemScope
import staggered.SpanValue
import story.StoryFragment
import story.StoryNavigation
import navigation.ActionBarType
import theme.VennTheme
import ui.Alignments
import ui.BiasBox
import ui.BiasHorizontal
import ui.BiasVertical
import ui.HorizontalRule
import ui.ModifierMaterializer
import unit.Direction
import unit.PositionValue
import unit.SizeValue
import zoom.LayoutParams
import zoom.consumeDecision
import zoom.scrollEnabled
import zoom.zoomMode
import zoom.zoomState
import zoom.ZoomMode

/**
 * Shared two-argument lambda; [id] selects which behaviour runs for the [captured] value.
 */
class ContentLambda(val captured: Any?, val id: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The return type depends on the branch. Composable and side-effect branches return Unit,
     * branches 4, 7 and 14 return a Boolean, 20 and 21 return whatever the alignment call gives,
     * 22 to 24 return a PositionValue and 26 a SpanValue. Any id outside 0 to 27, including a
     * negative one, falls to the else branch, which treats the captured value as a nullable
     * Category.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val composer = p1 as Composer
                // skip when the composition reports nothing changed
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // The alias names the same LockScreenFragment class that branch 9 casts to.
                    // This branch passes the fragment's resource provider and a
                    // LockScreenNavigation body, while branch 9 first collects state and remembers
                    // a value.
                    val ctx = captured as LockScreenFragmentState
                    // Across the branches, every VennTheme.wrap call that passes a resource
                    // provider uses the trailing pair 3144, 4, and every call that passes null
                    // uses 3080, 6. Branch 17 also passes true and uses 3528, 0.
                    VennTheme.wrap(
                        ctx.config(), ctx.resourceProvider, false,
                        ComposableLambdas.create(-466255251, LockScreenNavigation(ctx), composer),
                        composer, 3144, 4
                    )
                }
                // Unit is returned whether the body ran or was skipped.
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // The blog list gets no resource provider, so the theme is built from the
                    // fragment's config alone.
                    val fragment = captured as BlogListFragment
                    VennTheme.wrap(
                        fragment.config(), null, false,
                        ComposableLambdas.create(148221731, BlogPostsScreenContent(fragment), composer),
                        composer, 3080, 6
                    )
                }
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // ViewModelStoreProvider and ProviderContent are import aliases of
                    // LoginFragment and LoginScreenContent. Branches 2 and 3 therefore render the
                    // same content type for the same fragment type and differ only in the resource
                    // provider, group key and trailing pair.
                    val ctx = captured as ViewModelStoreProvider
                    VennTheme.wrap(
                        ctx.config(), ctx.resourceProvider, false,
                        ComposableLambdas.create(-795831434, ProviderContent(ctx), composer),
                        composer, 3144, 4
                    )
                }
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val ctx = captured as LoginFragment
                    VennTheme.wrap(
                        ctx.config(), null, false,
                        ComposableLambdas.create(468481591, LoginScreenContent(ctx), composer),
                        composer, 3080, 6
                    )
                }
                Unit
            }

            4 -> {
                // The offset comes in as a packed value and is read through OffsetValue.x and
                // OffsetValue.y. The second argument is only ever compared against 1.0f.
                val offset = (p1 as OffsetValue).packed
                val dragAmount = (p2 as Number).toFloat()
                val ctx = captured as LayoutParams
                // Starts as true and is cleared in two cases: scrolling is disabled, or the
                // decision says not to consume.
                var result = true
                if (ctx.scrollEnabled) {
                    // the decision is computed once per gesture and cached on the state
                    val cached = ctx.consumeDecision
                    val consume: Boolean
                    // Once a decision is cached it is returned again on later calls. Nothing in
                    // this branch clears it, so the first call that reaches the else path settles
                    // it.
                    if (cached != null) {
                        consume = cached
                    } else {
                        // Only an exact 1.0f reaches the zoom checks. Any other value sets consume
                        // to true without looking at scale, mode or direction.
                        if (dragAmount == 1.0f) {
                            // A scale of exactly 1.0f gives false whatever the zoom mode or drag
                            // direction is.
                            if (ctx.zoomState.scale() == 1.0f) {
                                consume = false
                            } else if (ctx.zoomMode != ZoomMode.NotZoomed) {
                                val zoomState = ctx.zoomState
                                // The ratio of |x| to |y| picks the axis. (30, 5) gives 6, above
                                // 3, so the horizontal edge check runs. (5, 30) gives about 0.17,
                                // below 0.33, so the vertical check runs. (10, 10) gives 1 and is
                                // consumed. y = 0 with x ≠ 0 gives Infinity, which is horizontal.
                                // (0, 0) gives NaN, which fails both comparisons and is consumed.
                                val ratio = Math.abs(OffsetValue.x(offset)) / Math.abs(OffsetValue.y(offset))
                                if (ratio > 3.0f) {
                                    val offsetX = OffsetValue.x(offset)
                                    val animatedX = zoomState.offsetX
                                    val lowerX: Float? = animatedX.lowerBound
                                    // A leftward drag (x < 0) while offsetX already sits at its
                                    // lower bound gives false; any other leftward or rightward
                                    // drag starts as true. A null bound never equals the value, so
                                    // it never blocks.
                                    var horizontal = !(offsetX < 0.0f) ||
                                        (animatedX.value() as Number).toFloat() != lowerX
                                    val upperX: Float? = animatedX.upperBound
                                    // Mirror of the lower-bound case: a rightward drag while
                                    // offsetX sits at its upper bound also gives false.
                                    if (OffsetValue.x(offset) > 0.0f &&
                                        (animatedX.value() as Number).toFloat() == upperX
                                    ) {
                                        horizontal = false
                                    }
                                    consume = horizontal
                                } else if (!(ratio < 0.33)) {
                                    consume = true
                                } else {
                                    // Same edge test as the horizontal case, applied to offsetY
                                    // and the y component. Dragging up at the lower bound or down
                                    // at the upper bound gives false.
                                    val offsetY = OffsetValue.y(offset)
                                    val animatedY = zoomState.offsetY
                                    val lowerY: Float? = animatedY.lowerBound
                                    var vertical = !(offsetY < 0.0f) ||
                                        (animatedY.value() as Number).toFloat() != lowerY
                                    val upperY: Float? = animatedY.upperBound
                                    if (OffsetValue.y(offset) > 0.0f &&
                                        (animatedY.value() as Number).toFloat() == upperY
                                    ) {
                                        vertical = false
                                    }
                                    consume = vertical
                                }
                            } else {
                                consume = true
                            }
                        } else {
                            consume = true
                        }
                        // Written only on the uncached path, so every later call in the same
                        // gesture returns this value.
                        ctx.consumeDecision = consume
                    }
                    if (!consume) {
                        result = false
                    }
                } else {
                    // When scrolling is disabled the branch returns false and neither reads nor
                    // writes the cached decision.
                    result = false
                }
                result
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val fragment = captured as BrandsFragment
                    // The collected state is passed into BrandsContent so the content reads the
                    // current ui state.
                    val state = Effects.collectAsState(BrandsFragment.screenModel(fragment).uiState, composer)
                    // The theme config comes from the BrandsViewModel behind viewModelLazy, not
                    // from a fragment config() call as in the other screens.
                    VennTheme.wrap(
                        (fragment.viewModelLazy.value as BrandsViewModel).vennConfig, null, false,
                        ComposableLambdas.create(1577839597, BrandsContent(3, fragment, state), composer),
                        composer, 3080, 6
                    )
                }
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // The captured theme may be null. A null theme, a missing image or a missing
                    // url all take the placeholder path.
                    val imageInfo = captured as FavouriteBrandsTheme?
                    val imageUrl = imageInfo?.image?.url
                    // The two paths open replace groups with different keys, so switching between
                    // the remote image and the placeholder replaces the group's slots instead of
                    // reusing them.
                    if (imageUrl != null) {
                        val runtime = composer as RuntimeComposer
                        runtime.startReplaceGroup(-1541594768)
                        val url = imageInfo!!.image!!.url!!
                        val imageSize = imageInfo.list?.cell?.image?.width
                        // The size is width times heightMultiplier, using 0 for a missing
                        // multiplier. For example, width 400 and multiplier 0.5 give 200, and a
                        // missing width gives 0.
                        val targetSize =
                            if (imageSize != null) imageSize.toFloat() * (imageInfo.list?.cell?.image?.heightMultiplier
                                ?: 0f) else 0f
                        RemoteImageCalls.sizedImage(
                            androidx.compose.foundation.layout.c_2.f(Modifier, targetSize), url, null, null,
                            false, false, ContentScales.remoteScale, null, false, false, null, null, null,
                            runtime, 1575936, 0, 8116
                        )
                        // Closes the replace group opened above. Each startReplaceGroup in this
                        // class is paired with end(false) before the branch returns.
                        runtime.end(false)
                    } else {
                        val runtime = composer as RuntimeComposer
                        runtime.startReplaceGroup(-1541197534)
                        // Repeats the size calculation from the image path, so the placeholder
                        // gets the same height rule.
                        val imageSize = imageInfo?.list?.cell?.image?.width
                        val targetSize =
                            if (imageSize != null) imageSize.toFloat() * (imageInfo.list?.cell?.image?.heightMultiplier
                                ?: 0f) else 0f
                        val modifier = androidx.compose.foundation.layout.c_2.f(Modifier, targetSize)
                        // Draws the bundled brands header placeholder with the placeholder scale
                        // and no content description.
                        VennWidgets.image(
                            ComponentsKt.painter(R.drawable.brands_header_placeholder, runtime, 6), null, modifier, null,
                            ContentScales.placeholderScale, 0.0f, null, runtime, 24632, 104
                        )
                        runtime.end(false)
                    }
                }
                Unit
            }

            7 -> {
                val structureChangedAnimation = p1 as TransitionPhase
                val contentChangedAnimation = p2 as TransitionPhase
                val postExit = TransitionPhase.PostExit
                // Returns true only when both phases are PostExit and the captured exit
                // behaviour's data does not hold content. Any other phase, or holdsContent being
                // true, gives false.
                if (structureChangedAnimation != postExit || contentChangedAnimation != postExit ||
                    ((captured as ExitBehavior) as ExitBehaviorImpl).data.holdsContent
                ) false else true
            }

            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Story screen: same pattern as branch 0, with the fragment's resource
                    // provider and a StoryNavigation body.
                    val ctx = captured as StoryFragment
                    VennTheme.wrap(
                        ctx.config(), ctx.resourceProvider, false,
                        ComposableLambdas.create(-1265232409, StoryNavigation(ctx), composer),
                        composer, 3144, 4
                    )
                }
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val ctx = captured as LockScreenFragment
                    // The ui state is collected before the remember group so the effect and the
                    // content below read the same state object.
                    val wrapper = Effects.collectAsState(ctx.viewModel().uiState, composer)
                    val runtime = composer as RuntimeComposer
                    runtime.startReplaceGroup(1672010570)
                    var remembered = runtime.rememberedValue()
                    // ComposerValues.empty marks a slot with nothing remembered yet. The state is created
                    // once, starting at true, and is kept across recompositions.
                    if (remembered === ComposerValues.empty) {
                        remembered = Effects.mutableStateOf(true, Policy.structural)
                        runtime.updateRememberedValue(remembered)
                    }
                    // Holds a boolean state, despite its name, and is handed to LockStatusEffect.
                    val navController = remembered as ValueState
                    runtime.end(false)
                    // The effect receives the current status as its key, together with the
                    // fragment, the remembered state and the collected ui state.
                    Effects.launchedEffect(
                        runtime, (wrapper.value as ViewState).status,
                        LockStatusEffect(ctx, navController, wrapper, null)
                    )
                    // The content gets the fragment and the collected state; the remembered state
                    // goes only to the effect.
                    VennTheme.wrap(
                        ctx.vennConfig, null, false,
                        ComposableLambdas.create(-513778868, LockScreenContent(ctx, wrapper), runtime),
                        runtime, 3080, 6
                    )
                }
                Unit
            }

            10 -> {
                // The first argument is a String and the second a function; both are passed
                // unchanged to ProductViewModelOverride.
                val oneTimeProductOverride = p1 as String
                val overriddenProduct = p2 as Function1<*, *>
                val model = (captured as ProductFragment).viewModel()
                // The work is handed to Launchers.launch on the view model's scope with
                // IoDispatcher.instance. The launcher's return value is ignored and the branch
                // returns Unit.
                Launchers.launch(
                    model.viewModelScope, IoDispatcher.instance, null,
                    ProductViewModelOverride(model, oneTimeProductOverride, overriddenProduct, null), 2
                )
                Unit
            }

            11 -> {
                val prependHint = p1 as HintHolder
                val appendHint = p2 as HintHolder
                val ctx = captured as ViewportHint
                // The captured hint is offered to the prepend and append holders independently, so
                // one call can update both, either one or neither.
                if (HintRules.shouldReplace(ctx, prependHint.hint, LoadDirection.PREPEND)) {
                    // The holder's hint is assigned before its channel is updated, so code reading
                    // the holder sees the same hint the channel received.
                    prependHint.hint = ctx
                    prependHint.channel.update(ctx)
                }

                if (HintRules.shouldReplace(ctx, appendHint.hint, LoadDirection.APPEND)) {
                    appendHint.hint = ctx
                    appendHint.channel.update(ctx)
                }
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val painter = captured as Painter
                    // Draws the captured painter as an icon, with nulls for the other parameters
                    // and 0L for the colour argument.
                    IconKt.draw(painter, null, null, 0L, composer, 56, 12)
                }
                Unit
            }

            13 -> {
                val value = p1 as PointerChange
                val friction = (p2 as Number).toFloat()
                // The pointer change is consumed before the value is stored.
                value.consume()
                val method = captured as Ref.FloatRef
                // Writes into the shared FloatRef box, so the code that created the Ref reads this
                // value after the callback returns.
                method.element = friction
                Unit
            }

            14 -> {
                val velocity = (p1 as Number).toFloat()
                val acceleration = (p2 as Number).toFloat()
                val instance = captured as ScrollNode
                // Starts a ScrollAnimation with both floats in the node's own scope. The branch
                // returns true whatever happens to the launched work.
                Launchers.launch(
                    instance.scope(),
                    null,
                    null,
                    ScrollAnimation(instance, velocity, acceleration, null),
                    3
                )
                true
            }

            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val ctx = captured as RestockFragment
                    val wrapper = Effects.collectAsState(ctx.viewModel().uiState, composer)
                    // The Android context is read from the composition local so the content and
                    // the toast use the same context.
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val runtime = composer as RuntimeComposer
                    val context = runtime.consume(localContext) as Context
                    VennTheme.wrap(
                        ctx.vennConfig, null, false,
                        ComposableLambdas.create(-688496330, CapturedContent(ctx, wrapper, context, 10), runtime),
                        runtime, 3080, 6
                    )
                    // The error check runs after the theme content, during the same composition
                    // pass.
                    val error = (wrapper.value as RestockState).errorEvent
                    // take() is called once per pass on an existing event; the toast appears only
                    // when it yields a non-null value. A duration of 0 is Toast.LENGTH_SHORT.
                    if (error != null && (error.take() as Unit?) != null) {
                        Toast.makeText(context, R.string.businessDetails_alert_error_message, 0).show()
                    }
                }
                Unit
            }

            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val ctx = captured as CurrencyPickerFragment
                    // The selected option is read once and passed to every row below.
                    val selected = (ctx.currencyViewModelLazy.value as CurrencyViewModel).selectedOption
                    val modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c, ColorValues.background, Shapes.defaultShape
                    )
                    // The column measures children top-arranged and start-aligned, matching the
                    // node emitted next.
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 6)
                    val runtime = composer as RuntimeComposer
                    val keyHash = runtime.compoundKeyHash
                    val locals = runtime.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.constructor
                    // emit the column node, creating it only while inserting
                    runtime.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and its properties are updated.
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.useNode()
                    }
                    Effects.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Effects.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current compound key hash.
                    if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, runtime, keyHash, setKeyHash)
                    }
                    Effects.set(composer, materialized, NodeSetters.setModifier)

                    // The default international option, if the settings hold one, is emitted as
                    // the first row in its own replace group.
                    val defaultInternationalPricingOptions =
                        (ctx.vennConfig as DefaultVennConfig).settings().defaultInternationalPricingOptions
                    runtime.startReplaceGroup(10731087)
                    if (defaultInternationalPricingOptions != null) {
                        CurrencyPickerFragment.pricingOptionRow(
                            ctx, defaultInternationalPricingOptions, selected, composer, 584
                        )
                    }
                    runtime.end(false)

                    runtime.startReplaceGroup(10736830)
                    // One row follows for each entry of internationalPricingOptions, in list
                    // order, inside a second replace group.
                    for (countryPricing in (ctx.vennConfig as DefaultVennConfig).settings().internationalPricingOptions) {
                        CurrencyPickerFragment.pricingOptionRow(ctx, countryPricing, selected, composer, 584)
                    }
                    runtime.end(false)
                    // end(true) closes the node opened by startReusableNode, after both inner
                    // replace groups are closed with end(false).
                    runtime.end(true)
                }
                Unit
            }

            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val ctx = captured as ConciergeFragment
                    val wrapper = Effects.collectAsState(ctx.viewModel().uiState, composer)
                    val runtime = composer as RuntimeComposer
                    runtime.startReplaceGroup(984266254)
                    var remembered = runtime.rememberedValue()
                    if (remembered === ComposerValues.empty) {
                        // The remembered state starts at false here, while branch 9 starts its
                        // state at true.
                        remembered = Effects.mutableStateOf(false, Policy.structural)
                        runtime.updateRememberedValue(remembered)
                    }
                    val navController = remembered as ValueState
                    runtime.end(false)
                    // The content receives the remembered state and the collected ui state, and
                    // the theme is called with true as its third argument.
                    VennTheme.wrap(
                        ctx.config(), ctx.resourceProvider, true,
                        ComposableLambdas.create(1305654408, CapturedContent(ctx, navController, wrapper, 12), runtime),
                        runtime, 3528, 0
                    )
                }
                Unit
            }

            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val ctx = captured as VennConfig
                    // The spinner takes its colour from the theme's loading indicator colour in
                    // the captured config.
                    LoadingSpinner.draw(
                        null, (ctx as DefaultVennConfig).theme().loadingIndicatorColor.color, composer, 0, 1
                    )
                }
                Unit
            }

            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val ctx = captured as ShopFragment
                    // Two states are collected: the shop ui state and the category list from
                    // ShopViewModel.
                    val wrapper = Effects.collectAsState(ctx.viewModel().uiState, composer)
                    val categories = Effects.collectAsState(
                        (ctx.categoryViewModelLazy.value as ShopViewModel).categories, composer
                    )
                    // The effect is keyed by the current category list value.
                    Effects.launchedEffect(
                        composer, categories.value as List<*>, CategoriesEffect(ctx, categories, null)
                    )
                    val runtime = composer as RuntimeComposer
                    runtime.startReplaceGroup(-324687272)
                    var remembered = runtime.rememberedValue()
                    // The FocusRequester is created once and remembered, so the key of the effect
                    // below is the same instance on every recomposition.
                    if (remembered === ComposerValues.empty) {
                        remembered = FocusRequester()
                        runtime.updateRememberedValue(remembered)
                    }
                    val navController = remembered as FocusRequester
                    runtime.end(false)
                    Effects.launchedEffect(composer, navController, ScrollEffect(ctx, navController, null))
                    VennTheme.wrap(
                        ctx.config(), ctx.resourceProvider, false,
                        ComposableLambdas.create(
                            -1221084609,
                            ShopScreenContent(ctx, navController, wrapper, categories, 1),
                            composer
                        ),
                        composer, 3144, 4
                    )

                    // Three one-shot events are checked in this order after the content: open
                    // search, then open category, then nested category. Each is taken at most once
                    // per pass.
                    val openSearch = (wrapper.value as ShopUiState).openSearchEvent
                    if (openSearch != null && (openSearch.take() as Unit?) != null) {
                        ShopNavigation.openSearch(ctx.navigator())
                    }

                    val openCategory = (wrapper.value as ShopUiState).openCategoryEvent
                    // Navigation happens only when take() returns a Category; it passes the
                    // category's id and name.
                    if (openCategory != null) {
                        val category = openCategory.take() as Category?
                        if (category != null) {
                            ShopNavigation.openCategory(ctx.navigator(), category.id, category.name, 4)
                        }
                    }

                    val nested = (wrapper.value as ShopUiState).nestedCategoryEvent
                    if (nested != null) {
                        val nestedCategory = nested.take() as Category?
                        if (nestedCategory != null) {
                            // A nested category opens a new ShopFragment placed through the parent
                            // fragment manager, not by calling the navigator.
                            val parentFragmentManager: FragmentManager = ctx.parentFragmentManager
                            val container = androidx.fragment.app.a_2(parentFragmentManager)
                            val containerIdLazy = ctx.containerIdLazy
                            // The container id is read twice from the same lazy value: once as the
                            // placement target and once for the bundle.
                            val containerId = (containerIdLazy.value as Number).toInt()
                            val bundleContainerId = (containerIdLazy.value as Number).toInt()
                            val style = ActionBarType.BackButtonLowercaseTitle
                            val uuid = nestedCategory.uuid
                            // The tab index is read directly from the view model's current ui
                            // state value rather than from the collected state.
                            val tabIndex = (ctx.viewModel().uiState.value as ShopUiState).selectedTabIndex
                            // May be null, and is stored in the bundle as null in that case.
                            val tabBarItemId = ctx.tabBarItemIdLazy.value as Int?
                            val fragment: Fragment = ShopFragment()
                            // The arguments carry the container id, a back-button lowercase-title
                            // style, the selected tab, the category uuid, false and the tab bar
                            // item id.
                            fragment.arguments = ComponentsKt.bundleOf(
                                "BUNDLE_CONTAINER_ID" to bundleContainerId,
                                "BUNDLE_FRAGMENT_STYLE" to style,
                                "BUNDLE_SELECTED_TAB_INDEX" to tabIndex,
                                "BUNDLE_SELECTED_CATEGORY" to uuid,
                                "BUNDLE_COME_FROM_V_COMPONET" to false,
                                "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId
                            )

                            // The tag and the name below are built from the category's string
                            // form, so two categories with the same string get the same tag.
                            container.d(containerId, fragment, "ShopFragmentContainer-$nestedCategory", 1)
                            container.c("nestedCategory-$nestedCategory")
                            container.i()
                        }
                    }
                }
                Unit
            }

            20 -> {
                // Aligns a size of the given length with start 0, using the layout direction.
                val size = (p1 as Number).toInt()
                val direction = p2 as Direction
                (captured as BiasHorizontal).align(0, size, direction)
            }

            21 -> {
                val value = (p1 as Number).toInt()
                // The direction is cast but not passed, because vertical alignment takes no
                // direction.
                p2 as Direction
                (captured as BiasVertical).align(0, value)
            }

            22 -> {
                val size = (p1 as SizeValue).packed
                p2 as Direction
                val alignment = (captured as Alignment.Vertical) as BiasVertical
                // Uses the low 32 bits of the packed size as the vertical extent, and puts the
                // result in the second slot with 0 in the first. For packed (300 shl 32) or 120,
                // the alignment sees 120.
                PositionValue(IntPairs.pack(0, alignment.align(0, (size and 0xffffffffL).toInt())))
            }

            23 -> {
                val size = (p1 as SizeValue).packed
                val direction = p2 as Direction
                // The box alignment gets the whole packed size and the direction, and its packed
                // result is wrapped as a position.
                PositionValue((captured as BiasBox).align(0L, size, direction))
            }

            24 -> {
                val size = (p1 as SizeValue).packed
                val direction = p2 as Direction
                val alignment = (captured as HorizontalRule) as BiasHorizontal
                // Uses the high 32 bits as the horizontal extent and puts the result in the first
                // slot with 0 in the second. For the same (300 shl 32) or 120, the alignment sees
                // 300.
                PositionValue(IntPairs.pack(alignment.align(0, (size shr 32).toInt(), direction), 0))
            }

            25 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // Account screen: same pattern as branch 1, with the fragment's vennConfig and
                    // no resource provider.
                    val fragment = captured as AccountFragment
                    VennTheme.wrap(
                        fragment.vennConfig, null, false,
                        ComposableLambdas.create(-888867592, AccountScreenContent(fragment), composer),
                        composer, 3080, 6
                    )
                }
                Unit
            }

            26 -> {
                val scope = p1 as ItemScope
                (p2 as Number).toInt()
                val outerInitialLazyStaggeredLayoutInfo = captured as Function1<Any?, Any?>
                // The captured function maps the item scope to a span, and the result is rewrapped
                // from its packed value.
                SpanValue((outerInitialLazyStaggeredLayoutInfo.invoke(scope) as SpanValue).packed)
            }

            27 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    val ctx = captured as StartFragment
                    // Navigation events are observed before the theme content is emitted, with
                    // StartScreenCallbacks handling them.
                    NavigationObserver.observe(
                        ctx.onBoardingNavigation.events(), StartScreenCallbacks(ctx, 0), composer, 0
                    )
                    VennTheme.wrap(
                        ctx.vennConfig, null, false,
                        ComposableLambdas.create(-777922767, StartScreenContent(ctx), composer),
                        composer, 3080, 6
                    )
                }
                Unit
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    (composer as RuntimeComposer).skipToGroupEnd()
                } else {
                    // A null category, or one without metaFields, leads to no banner.
                    val category = captured as Category?
                    val metaFields = category?.metaFields
                    val runtime = composer as RuntimeComposer
                    runtime.startReplaceGroup(2037667088)
                    // Picks the first meta field whose key equals the configured banner key, or
                    // "menu_image" when that setting is null. The config is read from ConfigLocals
                    // inside the predicate, once per field examined.
                    val bannerField = metaFields?.firstOrNull { metaField ->
                        metaField.key == ((runtime.consume(ConfigLocals.vennConfig) as VennConfig) as DefaultVennConfig)
                            .settings().menuItemBannerImageMetafieldKey ?: "menu_image"
                    }
                    runtime.end(false)
                    val menuImageUrl = bannerField?.value
                    // No matching field, or a field without a value, emits nothing. Otherwise the
                    // banner image is drawn from that value.
                    if (menuImageUrl != null) {
                        RemoteImageCalls.bannerImage(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), menuImageUrl, null, false,
                            null, false, null, null, runtime, 6, 252
                        )
                    }
                }
                Unit
            }
        }
    }
}
