/*
 * Captures one subject and one argument, plus Compose change flags, and re-runs one composable
 * with them when called with a Composer and an Int. An integer selector picks that composable.
 * Callers build an instance through the primary constructor, or through a secondary constructor
 * that fixes the selector for one argument shape. invoke switches on the selector and casts
 * subject and argument back to the types the chosen composable expects. A mismatched pair
 * therefore throws ClassCastException only at recomposition time. Every branch except selector 21
 * forwards changedFlags with bit 0 set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.lazylist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import composelocals.AndroidCompositionLocals_androidKt
import app.account.AccountDetailsScreen
import app.ui.callbacks2.ActionLambda as ActionCallbacks
import app.ui.callbacks2.ActionLambda
import app.animation.AnimatedScope
import app.ui.compose2.DispatchLambda
import colors.ColorUtils
import s0.a_2 as ComposableContent
import app.drawing.DrawModifiers
import app.items.ItemData
import app.items.ItemRenderer
import app.lockscreen.ViewState
import app.loyalty.TransactionsListKt
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.config.DailyLog
import app.shared.ConditionalModifier
import app.navigation.NavigationHandler
import app.navlist.MutableNavList
import app.pricing.PriceUtils
import cornertag.CornerTags
import app.products.carousel.ProductTagCarousel
import app.products.data.CarouselData
import app.screens.ScreenComponents
import app.session.SessionData
import app.settings.SettingsCont
import app.shared.VariationTrayKt
import app.subscription.ProductViews
import app.sync.CustomerSyncManager
import app.text.TextContent
import app.ui.components.ReviewCardCalls
import app.ui.util.CommonUtils
import app.ui.util2.AppUtils
import app.lambda.LazyLayoutUtils
import app.widgets.TextViews
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.config.AttributesConfigTheme
import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.loyalty.TransactionsCellTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.vlayout.LoyaltyTier
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VReviewCards
import com.dorravex.presentation.settings.MarketsConfigViewModel
import kotlin.jvm.internal.Lambda

// Shared recompose callback: the selector picks which composable is re-invoked with the captured arguments.
class ComposableDispatcher(
    val subject: Any?, val argument: Any?, val changedFlags: Int, val selector: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Fixes selector 21, so invoke routes to invokeItemContent, which invokes the content subject
     * with changedFlags and the captured argument.
     */
    constructor(changedFlags: Int, content: ComposableContent, argument: Any?) :
        this(content, argument, changedFlags, 21)

    /**
     * Fixes selector 4, routing to invokeProductBlock with the state as subject and the
     * four-argument function as argument.
     */
    constructor(changedFlags: Int, state: ProductState, function: Function4<*, *, *, *, *>) :
        this(state, function, changedFlags, 4)

    /**
     * Fixes selector 16, routing to invokePasswordScreen; the flags come last in this and the
     * remaining constructors, unlike the two above.
     */
    constructor(theme: StorePasswordTheme, state: ViewState, changedFlags: Int) :
        this(theme, state, changedFlags, 16)

    /**
     * Fixes selector 3, routing to invokeLoyaltyTierDetails.
     */
    constructor(tier: LoyaltyTier, function: Function1<*, *>, changedFlags: Int) :
        this(tier, function, changedFlags, 3)

    /**
     * Fixes selector 6, routing to invokeConditionalContent with the carousel and list.
     */
    constructor(carousel: VProductTagCarousel, list: ArrayList<*>, changedFlags: Int) :
        this(carousel, list, changedFlags, 6)

    /**
     * Fixes selector 5, routing to invokeListBlock.
     */
    constructor(list: List<*>, function: Function4<*, *, *, *, *>, changedFlags: Int) :
        this(list, function, changedFlags, 5)

    /**
     * Compose calls this with a Composer and an Int flags value. The returned value is the Unit
     * produced by whichever private method ran, and Lambda<Any>(2) declares the matching arity of
     * two.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Selectors 0 to 28 each map to one method. Any other value, including negatives and 29,
        // falls to invokeCarousel. Only selectors 3, 4, 5, 6, 16 and 21 have a dedicated
        // constructor; the rest need the primary one.
        return when (selector) {
            0 -> invokeTransactionCell(p1 as Composer, p2 as Int)
            1 -> invokeTransactionsList(p1 as Composer, p2 as Int)
            2 -> invokeAttributesSelector(p1 as Composer, p2 as Int)
            3 -> invokeLoyaltyTierDetails(p1 as Composer, p2 as Int)
            4 -> invokeProductBlock(p1 as Composer, p2 as Int)
            5 -> invokeListBlock(p1 as Composer, p2 as Int)
            6 -> invokeConditionalContent(p1 as Composer, p2 as Int)
            7 -> invokeReviewCard(p1 as Composer, p2 as Int)
            8 -> invokeReviewsSection(p1 as Composer, p2 as Int)
            9 -> invokeBadge(p1 as Composer, p2 as Int)
            10 -> invokeRemoteImage(p1 as Composer, p2 as Int)
            11 -> invokeAnimatedContent(p1 as Composer, p2 as Int)
            12 -> invokeMarketsSettings(p1 as Composer, p2 as Int)
            13 -> invokeDrawModifierContent(p1 as Composer, p2 as Int)
            14 -> invokePriceList(p1 as Composer, p2 as Int)
            15 -> invokeItemRenderer(p1 as Composer, p2 as Int)
            16 -> invokePasswordScreen(p1 as Composer, p2 as Int)
            17 -> invokeVariationSelectorTray(p1 as Composer, p2 as Int)
            18 -> invokeAddToBasketButton(p1 as Composer, p2 as Int)
            19 -> invokeNavigationBar(p1 as Composer, p2 as Int)
            20 -> invokeSessionView(p1 as Composer, p2 as Int)
            21 -> invokeItemContent(p1 as Composer, p2 as Int)
            22 -> invokeComposableSection(p1 as Composer, p2 as Int)
            23 -> invokeVerifyOtpField(p1 as Composer, p2 as Int)
            24 -> invokeOutlinedActions(p1 as Composer, p2 as Int)
            25 -> invokeWellbeingItem(p1 as Composer, p2 as Int)
            26 -> invokeTextContent(p1 as Composer, p2 as Int)
            27 -> invokeLazyItems(p1 as Composer, p2 as Int)
            28 -> invokeProvideLocals(p1 as Composer, p2 as Int)
            else -> invokeCarousel(p1 as Composer, p2 as Int)
        }
    }

    /**
     * Shows the pattern most branches share. For example, changedFlags 6 becomes 6 or 1 = 7,
     * setting bit 0, Compose's force flag. That makes the restarted composable run its body
     * instead of skipping, and updateChangedFlags then adjusts the value before it is passed on.
     */
    private fun invokeTransactionCell(composer: Composer, i: Int) {
        TransactionsListKt.TransactionCell(
            subject as LoyaltyTransactions,
            argument as TransactionsCellTheme,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Subject must be a LoyaltyState and argument a TransactionsTheme for the casts to succeed.
     */
    private fun invokeTransactionsList(composer: Composer, i: Int) {
        TransactionsListKt.TransactionsList(
            subject as LoyaltyState, argument as TransactionsTheme, composer, updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 2; the DispatchLambda argument is handed through unchanged as the selector's
     * callback.
     */
    private fun invokeAttributesSelector(composer: Composer, i: Int) {
        CommonUtils.AttributesSelector(
            subject as AttributesConfigTheme,
            argument as DispatchLambda,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 3; the argument is passed on as an untyped one-argument function.
     */
    private fun invokeLoyaltyTierDetails(composer: Composer, i: Int) {
        AccountDetailsScreen.LoyaltyTierDetails(
            subject as LoyaltyTier,
            argument as Function1<*, *>,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 4; subject and argument are exactly the pair given to the ProductState constructor.
     */
    private fun invokeProductBlock(composer: Composer, i: Int) {
        android.support.v4.media.session.b_2.h(subject as ProductState,
            argument as Function4<*, *, *, *, *>,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 5; subject must be a List and argument a four-argument function, matching that
     * constructor.
     */
    private fun invokeListBlock(composer: Composer, i: Int) {
        android.support.v4.media.session.b_2.i(
            subject as List<*>,
            argument as Function4<*, *, *, *, *>,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 6; the list stays an ArrayList, as the matching constructor requires.
     */
    private fun invokeConditionalContent(composer: Composer, i: Int) {
        ConditionalModifier.ConditionalContent(subject as VProductTagCarousel,
            argument as ArrayList<*>,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 7; the standalone cast smart-casts subject to VReviewCards so it can be passed
     * without a second cast.
     */
    private fun invokeReviewCard(composer: Composer, i: Int) {
        val commonUtils = updateChangedFlags(changedFlags or 1)
        subject as VReviewCards
        ReviewCardCalls.ReviewCard(subject,
            argument as JudgeMeReview,
            composer,
            commonUtils)
    }

    /**
     * Selector 8; pairs a module config with the review response.
     */
    private fun invokeReviewsSection(composer: Composer, i: Int) {
        ReviewCardCalls.ReviewsSection(
            subject as ModuleConfig,
            argument as JudgeMeResponse,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 9; the Modifier is the subject here and the tag data the argument.
     */
    private fun invokeBadge(composer: Composer, i: Int) {
        CornerTags.Badge(
            subject as Modifier,
            argument as CornerTag,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 10; argument must be a String or the cast throws.
     */
    private fun invokeRemoteImage(composer: Composer, i: Int) {
        AppUtils.RemoteImage(
            subject as Modifier,
            argument as String,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 11; Content is called on the subject itself, and argument is passed uncast, so its
     * type is checked only by Content.
     */
    private fun invokeAnimatedContent(composer: Composer, i: Int) {
        val commonUtils = updateChangedFlags(changedFlags or 1)
        subject as AnimatedScope
        subject.Content(
            argument,
            composer,
            commonUtils)
    }

    /**
     * Selector 12; the theme and its view model are forwarded together.
     */
    private fun invokeMarketsSettings(composer: Composer, i: Int) {
        SettingsCont.MarketsSettings(
            subject as MarketsConfigTheme,
            argument as MarketsConfigViewModel,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 13; subject is smart-cast to Modifier by the preceding statement.
     */
    private fun invokeDrawModifierContent(composer: Composer, i: Int) {
        val commonUtils = updateChangedFlags(changedFlags or 1)
        subject as Modifier
        DrawModifiers.DrawModifierContent(
            subject,
            argument as Function1<*, *>,
            composer,
            commonUtils)
    }

    /**
     * Selector 14; any Collection is accepted as argument, not just a List.
     */
    private fun invokePriceList(composer: Composer, i: Int) {
        PriceUtils.PriceList(
            subject as MutableNavList,
            argument as Collection<*>,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 15; render is a member of the subject, so the renderer instance decides the
     * drawing.
     */
    private fun invokeItemRenderer(composer: Composer, i: Int) {
        val commonUtils = updateChangedFlags(changedFlags or 1)
        subject as ItemRenderer
        subject.render(
            argument as ItemData,
            composer,
            commonUtils)
    }

    /**
     * Selector 16; reached through the theme-and-state constructor.
     */
    private fun invokePasswordScreen(composer: Composer, i: Int) {
        ColorUtils.PasswordScreen(
            subject as StorePasswordTheme,
            argument as ViewState,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 17; the tray receives the ActionCallbacks alias, which names the same ActionLambda
     * type.
     */
    private fun invokeVariationSelectorTray(composer: Composer, i: Int) {
        val commonUtils = updateChangedFlags(changedFlags or 1)
        subject as VariationSelectorTrayTheme
        VariationTrayKt.VariationSelectorTray(subject,
            argument as ActionCallbacks,
            composer,
            commonUtils)
    }

    /**
     * Selector 18; the label theme and the action callback are passed in that order.
     */
    private fun invokeAddToBasketButton(composer: Composer, i: Int) {
        val commonUtils = updateChangedFlags(changedFlags or 1)
        subject as LabelTheme
        ProductViews.AddToBasketButton(subject,
            argument as ActionLambda,
            composer,
            commonUtils)
    }

    /**
     * Selector 19; theme and navigation handler are forwarded as captured.
     */
    private fun invokeNavigationBar(composer: Composer, i: Int) {
        ScreenComponents.NavigationBar(
            subject as NavigationBarTheme,
            argument as NavigationHandler,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 20; subject must be SessionData for the cast to succeed.
     */
    private fun invokeSessionView(composer: Composer, i: Int) {
        android.support.v4.media.session.b_2.g(
            subject as SessionData, argument as androidx.lifecycle.p_2, composer, updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 21 is the only branch that reads the incoming Int. When its low two bits equal 2,
     * as with i = 2 or 6, and the composer is skipping, the body is skipped. With i = 3 the low
     * bits are 3, so the content runs. It passes the raw changedFlags and a trailing 0 rather than
     * an updated flag value.
     */
    private fun invokeItemContent(composer: Composer, i: Int) {
        // Skip when nothing changed and the composer is already skipping.
        if ((i and 3 == 2) && composer.skipping) {
            // The composer must be moved past the group before returning so its position matches a
            // group whose body was not executed.
            composer.skipToGroupEnd()
            return
        }

        (subject as ComposableContent)
            .invoke(
                changedFlags,
                argument,
                composer,
                0)
    }

    /**
     * Selector 22; the argument must remain an ArrayList.
     */
    private fun invokeComposableSection(composer: Composer, i: Int) {
        io.sentry.config.a_2.b(
            subject as s0.a_2,
            argument as ArrayList<*>,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 23; the String subject is forwarded with the OTP view model.
     */
    private fun invokeVerifyOtpField(composer: Composer, i: Int) {
        ScreenComponents.VerifyOtpField(
            subject as String,
            argument as OtpViewModel,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 24; the String subject is paired with an action callback.
     */
    private fun invokeOutlinedActions(composer: Composer, i: Int) {
        ScreenComponents.OutlinedActions(
            subject as String,
            argument as ActionLambda,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 25; here the Modifier is the argument, not the subject.
     */
    private fun invokeWellbeingItem(composer: Composer, i: Int) {
        AppUtils.WellbeingItem(
            subject as DailyLog,
            argument as Modifier,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 26; argument must be a List.
     */
    private fun invokeTextContent(composer: Composer, i: Int) {
        TextViews.TextContentView(
            subject as TextContent,
            argument as List<*>,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 27; the sync manager is the subject.
     */
    private fun invokeLazyItems(composer: Composer, i: Int) {
        LazyLayoutUtils.LazyItems(subject as CustomerSyncManager,
            argument as s0.a_2,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Selector 28; the AndroidComposeView subject is handed to the composition-locals provider
     * together with the captured content.
     */
    private fun invokeProvideLocals(composer: Composer, i: Int) {
        AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(
            subject as AndroidComposeView,
            argument as s0.a_2,
            composer,
            updateChangedFlags(changedFlags or 1))
    }

    /**
     * Default branch for any unlisted selector; subject must be CarouselData and argument a
     * NavigationHandler.
     */
    private fun invokeCarousel(composer: Composer, i: Int) {
        ProductTagCarousel.Carousel(subject as CarouselData,
            argument as NavigationHandler,
            composer,
            updateChangedFlags(changedFlags or 1))
    }
}
