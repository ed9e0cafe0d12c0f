/*
 * Renders one of twenty-three composable bodies chosen by update: cases 0 to 21 and an else branch
 * for every other value. dispatcher holds the model or view to draw, and composer holds either
 * changed flags for the callee or, in the lazy layout cases 6, 7, 9 and 10, a global item index.
 * Most bodies forward dispatcher together with updateChangedFlags(composer or 1). The lazy cases
 * instead look up the interval that owns the index and invoke that interval's item content with a
 * local index. The secondary constructor is the only shortcut and always selects update 18.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView

import brands.BrandViews
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VDeliveryDateInfo
import controls.ControlLayout
import controls.ControlViews
import controlstate.ControlState
import app.support.AppHelpers
import app.support.ThemedList
import kotlin.jvm.internal.Lambda
import lazygrid.GridInterval
import lazygrid.GridItemProvider
import lazygrid.GridScope
import lazylist.ListInterval
import lazylist.ListItemProvider
import lazylist.content
import lazylist.intervalAt
import lazylist.item
import lazylist.scope
import modules.ModuleViews
import nav.NavState
import navigation.Navigator
import pager.PagerInterval
import pager.PagerItemProvider
import pager.PagerScope
import popup.DialogComposeView
import popup.PopupComposeView
import popup.Content
import rewards.RewardViews
import rewards.RewardsState
import runtime.ComposerInstance
import runtime.isSkipping
import runtime.RecomposeFlags
import screens.ScreenModel
import staggered.StaggeredInterval
import staggered.StaggeredItemProvider
import staggered.StaggeredScope
import subscription.SubscriptionViews
import tags.ProductTags
import theming.ThemeWrappers
import screens.ScreenViews
import widgets.WidgetViews

/**
 * Several composable content lambdas merged into one class; [update] selects which body runs.
 */
class ComposableContentLambda(
    val dispatcher: Any?,
    val composer: Int,
    val update: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fixes update at 18, whose body casts dispatcher to Function0 for the close button, matching
     * this constructor's parameter type.
     */
    constructor(dispatcher: Function0<*>, composer: Int) : this(dispatcher, composer, 18)

    /**
     * changedFlags is read only by the lazy cases; the other bodies derive their flags from the
     * stored composer value instead.
     */
    override fun invoke(currentComposer: Composer, changedFlags: Int) {
        when (update) {
            0 -> {
                // Setting the lowest bit before updateChangedFlags turns a stored 0 into 1 and a
                // stored 4 into 5; every forwarding body below repeats this.
                ModuleViews.DeliveryDateInfoContent(
                    dispatcher as VDeliveryDateInfo,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            1 -> {
                ProductTags.ProductCellTag(
                    dispatcher as ProductCellTagConfig,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            2 -> {
                SubscriptionViews.SubscriptionSelector(
                    dispatcher as SubscriptionSelectorTheme,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            3 -> {
                BrandViews.FavouriteBrands(
                    dispatcher as FavouriteBrandsTheme,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            4 -> {
                (dispatcher as NavState).Content(
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            5 -> {
                WidgetViews.NavigationContent(
                    dispatcher as Navigator,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            6 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changedFlags and 3) == 2 && (currentComposer as ComposerInstance).isSkipping()) {
                    (currentComposer as ComposerInstance).skipToGroupEnd()
                } else {
                    val provider = dispatcher as ListItemProvider
                    // Here composer is a global item index. If the owning interval starts at 5 and
                    // composer is 7, the item content receives local index 2.
                    val metadata = provider.content.intervals.intervalAt(composer)
                    val index = composer - metadata.startIndex
                    (metadata.value as ListInterval).item.invoke(provider.scope, index, currentComposer, 0)
                }
            }

            7 -> {
                if ((changedFlags and 3) == 2 && (currentComposer as ComposerInstance).isSkipping()) {
                    (currentComposer as ComposerInstance).skipToGroupEnd()
                } else {
                    // Same skip-or-lookup flow as the list, but it passes the shared GridScope
                    // object and 6 as the flags.
                    val metadata = (dispatcher as GridItemProvider).content.intervals.intervalAt(composer)
                    val index = composer - metadata.startIndex
                    (metadata.value as GridInterval).item.invoke(GridScope, index, currentComposer, 6)
                }
            }

            8 -> {
                AppHelpers.ThemedList(
                    dispatcher as ListTheme,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            9 -> {
                if ((changedFlags and 3) == 2 && (currentComposer as ComposerInstance).isSkipping()) {
                    (currentComposer as ComposerInstance).skipToGroupEnd()
                } else {
                    // Same lookup as the grid, using StaggeredScope and flags 6.
                    val metadata = (dispatcher as StaggeredItemProvider).content.intervals.intervalAt(composer)
                    val index = composer - metadata.startIndex
                    (metadata.value as StaggeredInterval).item.invoke(StaggeredScope, index, currentComposer, 6)
                }
            }

            10 -> {
                if ((changedFlags and 3) == 2 && (currentComposer as ComposerInstance).isSkipping()) {
                    (currentComposer as ComposerInstance).skipToGroupEnd()
                } else {
                    // Same lookup as the list, but it passes the shared PagerScope object and
                    // flags 0.
                    val metadata = (dispatcher as PagerItemProvider).content.intervals.intervalAt(composer)
                    val index = composer - metadata.startIndex
                    (metadata.value as PagerInterval).item.invoke(PagerScope, index, currentComposer, 0)
                }
            }

            11 -> {
                // dispatcher must be a one-argument function here, unlike case 18, which needs a
                // no-argument one.
                WidgetViews.CallbackContent(
                    dispatcher as Function1<*, *>,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            12 -> {
                ControlViews.ControlContent(
                    dispatcher as ControlState,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            13 -> {
                (dispatcher as ControlLayout).Content(
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            14 -> {
                (dispatcher as ComposeView).Content(
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            15 -> {
                // Passes the two-argument content function in dispatcher to the theme wrapper, so
                // dispatcher is the content itself rather than a model.
                ThemeWrappers.Themed(
                    dispatcher as Function2<*, *, *>,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            16 -> {
                (dispatcher as PopupComposeView).Content(
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            17 -> {
                (dispatcher as DialogComposeView).Content(
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            18 -> {
                RewardViews.CloseButton(
                    dispatcher as Function0<*>,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            19 -> {
                // Cases 19 to 21 all cast dispatcher to RewardsState, so one state object can back
                // the header, body and footer, each through its own lambda instance.
                RewardViews.RewardsHeader(
                    dispatcher as RewardsState,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            20 -> {
                RewardViews.RewardsBody(
                    dispatcher as RewardsState,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            21 -> {
                RewardViews.RewardsFooter(
                    dispatcher as RewardsState,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }

            else -> {
                // Reached by any update outside 0 to 21, negatives included, so an unexpected
                // value still renders ScreenContent as long as dispatcher is a ScreenModel.
                ScreenViews.ScreenContent(
                    dispatcher as ScreenModel,
                    currentComposer,
                    RecomposeFlags.updateChangedFlags(composer or 1)
                )
            }
        }
    }
}
