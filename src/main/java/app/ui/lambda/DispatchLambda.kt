/*
 * Bundles nine single-argument callbacks for Compose and Android views into one class: a selector
 * overlay builder, a variation-selection handler, a back-stack insertion step, a navigation
 * transition factory, two lazy-list screen builders, a cursor painter, a text-session updater and
 * two disposable effects. Each instance stores five untyped slots and an integer branch, and
 * invoke casts the slots back to the types its branch needs. The secondary constructors fill the
 * slots in the order branches 4 and 0 read them. Visibility errors are suppressed so the file can
 * reach library-internal members such as addEntryToBackStack and CursorAnimationState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.lambda

import com.dorravex.android.R
import com.dorravex.android.ui.storepassword.StorePasswordViewModel
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import androidx.viewbinding.ViewBindings
import basket.row.ActionCallback
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector
import common.DimensionUtils
import common.PasswordInputState
import databinding.SelectorItemViewBinding
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.lockscreen.ViewState
import platform.LocalPlatformService
import app.login.api.SelectorItem
import app.storepassword.PasswordState
import textfield.NodeHolder
import textfield.TextFieldSession
import textinput.InputSettings
import textstate.TextInputController
import textstate.TextInputDelegate

/** Several single-argument lambdas in one class; [branch] selects which one [invoke] runs. */
class DispatchLambda(
    val p0: Any?, val p1: Any?, val p2: Any?, val p3: Any?, val p4: Any?,
    val branch: Int,
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments for branch 4, which reads the theme from p0, password state from p1,
     * view model from p2, input state from p3 and the visibility flag from p4.
     */
    constructor(
        passwordState: PasswordState?,
        passwordInput: PasswordInputState?,
        theme: StorePasswordTheme?,
        passwordActions: StorePasswordViewModel?,
        passwordVisible: MutableState<*>?,
    ) : this(theme, passwordState, passwordActions, passwordInput, passwordVisible, 4)

    /**
     * Fills the slots in the order branch 0 reads them: context, selector item, primary and
     * secondary click handlers, then the measured container size.
     */
    constructor(
        context: Context?,
        selectorItem: SelectorItem?,
        onPrimaryClick: (String) -> Unit,
        onSecondaryClick: (String) -> Unit,
        containerSize: MutableState<IntSize>?,
    ) : this(context, selectorItem, onPrimaryClick, onSecondaryClick, containerSize, 0)

    /**
     * The argument is cast per branch and branch 0 ignores it. Branch 0 returns the built
     * FrameLayout, branch 3 a ContentTransform, branches 8 and the default the result of
     * onDispose, and the rest Unit; any branch value above 8 falls through to the popup case.
     */
    override fun invoke(returned: Any?): Any? = when (branch) {
        0 -> {
            val containerSize = p4 as MutableState<IntSize>
            // Both dimensions are read once from the state, so options are placed against the size
            // known when this runs.
            val containerHeight = containerSize.value.height
            val containerWidth = containerSize.value.width
            val context = p0 as Context
            // Root container for the overlay
            val mainContainer = FrameLayout(context)
            val position = p1 as SelectorItem?
            position?.options?.forEach { option ->
                val selectorItemView = SelectorItemView(context, null, 0, 0)
                val view = LayoutInflater.from(selectorItemView.context)
                    .inflate(R.layout.selector_item_view, selectorItemView, false)
                selectorItemView.addView(view)
                // missingId tracks which lookup failed, so the error names the marker when it is
                // absent and the icon when the marker exists but the icon does not.
                var missingId = R.id.selector_item_marker
                val imageView = if (ViewBindings.findChildViewById<ImageView>(view, R.id.selector_item_marker) != null) {
                    missingId = R.id.selector_item_icon
                    ViewBindings.findChildViewById<ImageView>(view, R.id.selector_item_icon)
                } else {
                    null
                }
                if (imageView == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                selectorItemView.binding = SelectorItemViewBinding(view as FrameLayout, imageView, 1)
                // Both scale animators start as soon as the view is built, before it is added to
                // the container.
                val scaleXAnimator = selectorItemView.createScaleAnimator(View.SCALE_X)
                val scaleYAnimator = selectorItemView.createScaleAnimator(View.SCALE_Y)
                scaleXAnimator.start()
                scaleYAnimator.start()
                // Calculate and set the view's position based on percentage or absolute value
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    val viewX: Double
                    val viewY: Double

                    if (option.isPercentage) {
                        // Position is a percentage of the container's width and height
                        viewX = option.x / 100.0 * containerWidth
                        viewY = option.y / 100.0 * containerHeight
                    } else {
                        viewX = option.x / containerWidth * containerWidth
                        viewY = option.y / containerHeight * containerHeight
                    }

                    // The 14dp shift, converted to pixels, is taken off the computed point on the
                    // top edge and again on the horizontal edge below.
                    topMargin = viewY.toInt() - DimensionUtils.dpToPx(14)

                    // Check for RTL layout to use marginStart/marginEnd correctly
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        // In RTL the position is measured from the right edge of the container
                        rightMargin = containerWidth - viewX.toInt() - DimensionUtils.dpToPx(14)
                    } else {
                        // In LTR, "start" is the left side, corresponding to marginStart
                        marginStart = viewX.toInt() - DimensionUtils.dpToPx(14)
                    }
                }
                selectorItemView.isClickable = true
                // Set up the click listeners
                option.primaryTarget?.let {
                    // The listener receives the option's target together with the matching handler
                    // from p2 or p3.
                    selectorItemView.setOnClickListener(ClickOptionListener(0, it, p2 as (String) -> Unit))
                }
                option.secondaryTarget?.let {
                    selectorItemView.setOnClickListener(ClickOptionListener(1, it, p3 as (String) -> Unit))
                }

                // Add the configured option to the main layout
                mainContainer.addView(selectorItemView, layoutParams)
            }
            mainContainer
        }
        1 -> {
            // Picks between selecting the variation and handing the product state to p4: selection
            // happens when the variation is in stock or the config allows out-of-stock picks, or,
            // in preview mode, when the selector options permit preview selection.
            val productVariation = returned as ProductVariationState
            val inStock = productVariation.isInStock
            val onVariationSelected = p3 as (ProductVariationState) -> Unit
            if (!inStock && !(p0 as AndroidAttributesConfig).allowSelectingOutOfStock) {
                val currentProductState = p1 as ProductState?
                if (currentProductState != null && currentProductState.isPreview) {
                    val options = (p2 as VSingleVariationSelector).options
                    if (options?.canSelectInPreview == true) {
                        onVariationSelected(productVariation)
                    } else {
                        (p4 as (ProductState) -> Unit).invoke(currentProductState)
                    }
                } else {
                    (p4 as (ProductState) -> Unit).invoke(currentProductState!!)
                }
            } else {
                onVariationSelected(productVariation)
            }
            Unit
        }
        2 -> {
            // Sets the shared flag so the caller can tell this callback ran for at least one
            // entry.
            val targetEntry = returned as NavBackStackEntry
            (p0 as Ref.BooleanRef).element = true

            val entries = p1 as ArrayList<NavBackStackEntry>
            // Find the index of the target entry
            val entryIndex = entries.indexOf(targetEntry)

            // An entry not found in the list adds nothing above the target and leaves the shared
            // index unchanged.
            val entriesAboveTarget = if (entryIndex != -1) {
                val lastNavigatedIndex = p2 as Ref.IntRef
                val start = lastNavigatedIndex.element
                // End index is exclusive, so we use entryIndex + 1 to include the target itself
                val end = entryIndex + 1
                val aboveEntries = entries.subList(start, end)
                // Advancing the shared index makes the next call start after this target. Example:
                // start 0 and the target at index 2 take entries 0 to 2, and the index becomes 3.
                lastNavigatedIndex.element = end
                aboveEntries
            } else {
                emptyList()
            }

            (p3 as NavController).addEntryToBackStack(
                targetEntry.destination,
                p4 as Bundle?,
                targetEntry,
                entriesAboveTarget
            )
            Unit
        }
        3 -> {
            val transitionScope = returned as AnimatedContentTransitionScope<NavBackStackEntry>
            // Transitions run only when the outgoing entry is still among the visible entries;
            // otherwise both sides use no animation.
            val visibleEntries = (p4 as State<List<NavBackStackEntry>>).value
            if (visibleEntries.contains(transitionScope.initialState)) {
                val currentEntry = transitionScope.initialState
                val targetEntry = transitionScope.targetState
                val zIndices = p0 as MutableMap<String, Float>
                var zIndex = 0f
                // An entry with no stored z-index is recorded at 0 so later transitions build on
                // it.
                val storedZIndex = zIndices[currentEntry.id]
                if (storedZIndex != null) {
                    zIndex = storedZIndex
                } else {
                    zIndices[currentEntry.id] = 0f
                }
                if (targetEntry.id != currentEntry.id) {
                    // Popping places the new entry below the current one, navigating forward above it
                    if ((p1 as ComposeNavigator).isPop.value) {
                        // Example: a current entry stored at 2 gives its target 1 on a pop and 3
                        // on a forward move; a target with the same id keeps 2.
                        zIndex -= 1f
                    } else {
                        zIndex += 1f
                    }
                }
                // The target's layer is stored so the next transition starting from it continues
                // from this value.
                zIndices[targetEntry.id] = zIndex

                val enterTransition =
                    (p2 as (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition).invoke(transitionScope)
                val exitTransition =
                    (p3 as (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition).invoke(transitionScope)
                // The enter and exit transitions come from the lambdas in p2 and p3, evaluated
                // against the same scope.
                ContentTransform(enterTransition, exitTransition, zIndex)
            } else {
                EnterTransition.None togetherWith ExitTransition.None
            }
        }
        4 -> {
            val lazyListScope = returned as LazyListScope
            val locationTheme = p0 as StorePasswordTheme
            // Items are added in this order, so the header comes first, then the top bar, then the
            // form.
            lazyListScope.item { PasswordScreenHeader(locationTheme) }

            val passwordVisible = p4 as MutableState<*>
            // The same visibility state object reaches both the top bar and the form, so both see
            // one shared value.
            lazyListScope.item { PasswordScreenTopBar(passwordVisible, locationTheme) }

            val passwordState = p1 as PasswordState
            val passwordInput = p3 as PasswordInputState
            val passwordActions = p2 as StorePasswordViewModel
            lazyListScope.item {
                PasswordScreenForm(passwordState, passwordInput, locationTheme, passwordActions, passwordVisible)
            }
            Unit
        }
        5 -> {
            val lazyListScope = returned as LazyListScope
            val experienceTheme = p1 as StorePasswordTheme
            val modifier = p0 as Modifier
            // Like branch 4, this adds a header, top bar and form in that order, here for the lock
            // screen with its own view state and two callbacks.
            lazyListScope.item { LockScreenHeader(modifier, experienceTheme) }

            val lockViewState = p2 as ViewState
            lazyListScope.item { LockScreenTopBar(experienceTheme, lockViewState) }

            val firstCallback = p3 as ActionCallback
            val secondCallback = p4 as ActionCallback
            lazyListScope.item { LockScreenForm(lockViewState, experienceTheme, firstCallback, secondCallback) }
            Unit
        }
        6 -> {
            val drawScope = returned as ContentDrawScope
            // The field's content is drawn first, so the cursor is painted on top of it.
            drawScope.drawContent()
            val cursorAlpha = (p0 as CursorAnimationState).cursorAlpha

            // A fully transparent blink phase skips the cursor drawing entirely.
            if (cursorAlpha != 0f) {
                val selectionStart = (p2 as TextFieldValue).selection.start
                // The selection start is in the original text, so it is mapped into the
                // transformed text the layout result describes.
                val cursorIndex = (p1 as OffsetMapping).originalToTransformed(selectionStart)
                // Before any layout result exists, the cursor falls back to an empty rectangle at
                // the origin.
                val cursorRect = (p3 as LegacyTextFieldState).layoutResult?.value?.getCursorRect(cursorIndex)
                    ?: Rect(0f, 0f, 0f, 0f)

                // The cursor thickness is converted to pixels with the draw scope's density, and
                // the stroke is centered on the anchor.
                val rectWidthPx = with(drawScope) { DefaultCursorThickness.toPx() }
                val halfRectWidth = rectWidthPx / 2

                // Start with the natural, un-clamped position.
                val anchorX = cursorRect.left + halfRectWidth

                // Keep the line fully inside the drawing bounds.
                val minX = halfRectWidth
                val maxX = drawScope.size.width - halfRectWidth
                // Example: a width of 100 and a 2px stroke give a range of 1 to 99, so a cursor
                // left at 99.5 (anchor 100.5) is drawn at 99.
                val clampedAnchorX = anchorX.coerceAtMost(maxX).coerceAtLeast(minX)

                val topPx = cursorRect.top
                val bottomPx = cursorRect.bottom

                // The line spans the cursor rectangle vertically, with the blink alpha applied on
                // top of the brush.
                drawScope.drawLine(
                    p4 as Brush,
                    Offset(clampedAnchorX, topPx),
                    Offset(clampedAnchorX, bottomPx),
                    strokeWidth = rectWidthPx,
                    alpha = cursorAlpha,
                )
            }
            Unit
        }
        7 -> {
            val session = returned as TextFieldSession
            // A null node leaves the primary state, secondary state and platform service on the
            // session null.
            val node = (p1 as NodeHolder).node
            session.value = p0 as TextFieldValue?
            session.inputSettings = p2 as InputSettings?
            session.inputController = p3 as TextInputController?
            session.inputDelegate = p4 as TextInputDelegate?
            session.primaryState = node?.primaryState
            session.secondaryState = node?.secondaryState
            // The platform service is read from the node's composition locals at the moment this
            // runs.
            session.platformService = node?.currentValueOf(LocalPlatformService)
            Unit
        }
        8 -> {
            val effectScope = returned as DisposableEffectScope
            val resultState = p4 as MutableState<*>
            // The callback reads resultState at delivery time, so the latest handler stored there
            // receives the result.
            val launcher = (p1 as ActivityResultRegistry).register(
                p2 as String,
                p3 as ActivityResultContract<Any?, Any?>
            ) { result ->
                (resultState.value as (Any?) -> Unit).invoke(result)
            }
            val launcherHolder = p0 as ActivityResultLauncherHolder<Any?>
            // The holder keeps the launcher so launches go through it until disposal.
            launcherHolder.launcher = launcher
            // Leaving the composition unregisters the launcher, so the registry holds no entry for
            // this key afterwards.
            effectScope.onDispose { launcherHolder.unregister() }
        }
        else -> {
            val effectScope = returned as DisposableEffectScope
            val popupLayout = p0 as PopupLayout
            val params = popupLayout.params
            // The popup view is attached to the window with its current params before its
            // parameters are updated.
            popupLayout.windowManager.addView(popupLayout, params)
            // The dismiss callback, popup properties, test tag and layout direction from p1 to p4
            // are applied to the attached popup.
            popupLayout.updateParameters(
                p1 as () -> Unit,
                p2 as PopupProperties,
                p3 as String,
                p4 as LayoutDirection
            )
            // Disposal dismisses the popup, undoing the addView above.
            effectScope.onDispose { popupLayout.dismiss() }
        }
    }
}
