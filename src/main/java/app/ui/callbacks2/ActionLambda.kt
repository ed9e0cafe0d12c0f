/*
 * Bundles many unrelated small callbacks into one Function0: invoke switches on caseIndex and runs
 * one handler, which casts receiver and argument to the types that case expects. Many handlers act
 * through those captured objects and return Unit, for example by setting Compose state, opening
 * links, logging analytics or dismissing a sheet. Others build and return a value, such as a
 * ViewModel factory, a lazy-layout item provider, bounds, a message string or resolved types. The
 * instance holds only its three constructor values, so each invoke re-reads the captured objects
 * and can be called repeatedly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks2

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Base64
import java.net.URLEncoder
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import analytics.AnalyticsRepository
import engagement.ExponeaKeys
import tracking.AdjustTracker
import tracking.AnalyticsEvent
import tracking.AppsFlyerTracker
import integrations.OmetriaKeys
import integrations.AnalyticsHolder
import integrations.MoEngageKeys
import app.basket.message.AddedToBasket
import app.basket.message.SellingPlanRequired
import config.VennConfig
import androidx.fragment.app.Fragment
import concierge.ConciergeFragment
import app.content.LinkSheetFragment
import shop.ShopFragment
import app.links.ButtonLinks
import app.support.AppHelpers
import page.PageFragment
import app.product.ui2.FetchBatchCont
import androidx.fragment.app.Fragment as ProductSheetFragment
import app.subscription.SubscriptionItem
import variants.VariantSelectorSheet
import app.navigation.ProductActionHandler
import androidx.fragment.app.Fragment as ScreenFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.pushbase.push.PushMessageListener
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.android.ui.SplashActivity
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.StoreConfig
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.config.SystemInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.booking.Choice
import deserialization.DeserializationComponents
import deserialization.LazyDeserializer
import descriptors.DeserializedOwner
import geometry.Bounds
import layout.LayoutCoordinator
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import protos.ProtoEntry
import protos.ProtoMessage
import payloads.NotificationPayload as PushPayload
import rects.BoundsFactory
import resolvedtypes.ResolvedType
import sdkcore.SdkCore
import tasks.Job
import app.events.EventProperties
import app.core.logs.DelayedLoadingRunnable
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import typeresolution.TypeDescriptor
import typeresolution.TypeResolver
import typesystem.TypeProjection
import typesystem.TypeSource
import typetables.TypeTable
import units.SizeConversions

// Several independent callbacks share this class; caseIndex selects which one runs.
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function0<Any?> {
    /**
     * Any caseIndex outside 0 to 28, negatives included, falls through to resolveArguments. A
     * receiver or argument of the wrong type throws ClassCastException at the cast, so whoever
     * creates an instance must pair the index with objects of the matching types.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> openLocation()
            1 -> selectVariation()
            2 -> handleBack()
            3 -> getViewModelFactory(receiver as ScreenFragment)
            4 -> handleNewInIntent()
            // Cases 5 to 7 only check the receiver's type and return a message string naming the
            // listener method and the payload; a null payload is rendered as the text null.
            5 -> {
                receiver as PushMessageListener
                "PushBase_8.3.0_PushMessageListener customizeNotification() : Payload: " + (argument as Bundle?)
            }
            6 -> {
                receiver as PushMessageListener
                "PushBase_8.3.0_PushMessageListener customizeNotificationBuilder() : NotificationPayload: " +
                    (argument as PushPayload?)
            }
            7 -> {
                receiver as PushMessageListener
                "PushBase_8.3.0_PushMessageListener handleCustomAction() : Custom action callback. Payload: " +
                    (argument as String?)
            }
            8 -> openAuthorizedLink()
            9 -> handleSubscriptionAddToBasket()
            10 -> getViewModelFactory(receiver as VariantSelectorSheet)
            11 -> showDatePicker()
            12 -> getViewModelFactory(receiver as ProductSheetFragment)
            13 -> createGridItemProvider()
            14 -> getViewModelFactory(receiver as PageFragment)
            15 -> loadInitializer()
            16 -> createStaggeredGridItemProvider()
            17 -> loadAnnotations()
            18 -> createPagerItemProvider()
            19 -> getBounds()
            20 -> selectChoice()
            21 -> selectStore()
            22 -> openButtonLink()
            23 -> getViewModelFactory(receiver as ConciergeFragment)
            24 -> getViewModelFactory(receiver as Fragment)
            25 -> openLinkAndClose()
            26 -> finishWithConfig()
            27 -> {
                // The result of handleSystemInfo is dropped and Unit is returned, as in the other
                // side-effect cases.
                SplashActivity.handleSystemInfo(receiver as SplashActivity, argument as SystemInfo?)
                Unit
            }
            28 -> resolveType()
            else -> resolveArguments()
        }
    }

    private fun openLocation(): Any? {
        // A null latitude or longitude is passed as an empty string. For example, latitude 51.5
        // with no longitude calls the receiver with "51.5" and "".
        val location = argument as StoreStockLocation
        val latitude = location.latitude?.toString() ?: ""
        val longitude = location.longitude?.toString() ?: ""
        (receiver as (String, String) -> Unit).invoke(latitude, longitude)
        return Unit
    }

    private fun selectVariation(): Any? {
        (receiver as (ProductVariationState) -> Unit).invoke(argument as ProductVariationState)
        return Unit
    }

    /**
     * A back press first hides the visible overlay. Only when the overlay is already hidden does
     * it step back, and the step never drops below 0: step 2 becomes 1, and step 0 stays 0.
     */
    private fun handleBack(): Any? {
        val visibleState = receiver as MutableState<Boolean>
        if (visibleState.value) {
            visibleState.value = false
        } else {
            val stepState = argument as MutableIntState
            if (stepState.intValue > 0) {
                stepState.intValue = stepState.intValue - 1
            }
        }
        return Unit
    }

    // Prefers the owner's own factory and falls back to the given one.
    private fun getViewModelFactory(fallback: HasDefaultViewModelProviderFactory): ViewModelProvider.Factory {
        // Reading the Lazy value initializes the owner on the first call. A null owner, or one
        // without its own default factory, leads to the fallback.
        val owner = (argument as Lazy<*>).value as ViewModelStoreOwner?
        val ownerFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (ownerFactory != null) return ownerFactory
        return fallback.defaultViewModelProviderFactory
    }

    /**
     * Logs the viewed_new_in event to each tracker whose key is set, then opens the configured
     * new-in category, passing argument along as an optional string.
     */
    private fun handleNewInIntent(): Any? {
        val fragment = receiver as ShopFragment
        val analytics: AnalyticsRepository = fragment.analytics

        // Each tracker only reports when it has been configured.
        val firebaseAnalytics: FirebaseAnalytics? = AnalyticsHolder.firebaseAnalytics
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("viewed_new_in", null)
        }
        if (OmetriaKeys.token.isNotEmpty()) {
            OmetriaKeys.client?.track("viewed_new_in")
        }
        // This one context from the analytics repository serves both trackers below that need a
        // context.
        val context: Context = analytics.context
        if (AppsFlyerTracker.devKey.isNotEmpty()) {
            AppsFlyerLib.getInstance().logEvent(context, "viewed_new_in", HashMap<String, Any>())
        }
        if (ExponeaKeys.projectToken.isNotEmpty()) {
            // This tracker is the only one given an event property: data_source set to app.
            val properties = hashMapOf("data_source" to "app")
            com.dordavel.channel.plugin.svg.a_2.t(properties, Exponea, null, "viewed_new_in")
        }
        if (MoEngageKeys.appId.isNotEmpty()) {
            val properties = EventProperties(9, false)
            // With no default SDK instance the event is skipped. Otherwise a TRACK_EVENT job
            // wrapping the event is submitted to the instance's task handler, so tracking runs
            // through that handler rather than inline.
            val instance = SdkCore.defaultInstance
            if (instance != null) {
                val job = Job("TRACK_EVENT", false, DelayedLoadingRunnable(instance, context, "viewed_new_in", properties, 8))
                instance.taskHandler.submit(job)
            }
        }
        if (AdjustTracker.appToken.isNotEmpty()) {
            Adjust.trackEvent(AdjustEvent(AdjustTracker.eventToken(AnalyticsEvent.VIEWED_NEW_IN)))
        }

        // Navigation happens whether or not any tracker is configured.
        AppHelpers.openCategory(
            fragment.navigator,
            (fragment.configProvider as VennConfig).config.discoverMoreNewInCategoryId,
            argument as String?,
            4,
        )
        return Unit
    }

    private fun openAuthorizedLink(): Any? {
        val router = (receiver as ProductActionHandler).router
        // The payload is UTF-8 encoded, then Base64 encoded without line breaks, URL encoded, and
        // appended as the url query value. A link without a payload opens nothing.
        val payloadBytes: ByteArray = ((argument as LinkConfig).payload ?: return Unit).toByteArray(Charsets.UTF_8)
        // For example, payload ab encodes to YWI=, which URL encoding turns into YWI%3D before it
        // is appended.
        AppHelpers.openWebLink(
            router,
            "https://api.shopapp.example/shopify/authorized-url?url=" +
                URLEncoder.encode(Base64.encodeToString(payloadBytes, Base64.NO_WRAP), "UTF-8"),
            "",
            false,
            true,
            false,
            null,
            false,
            244,
        )
        return Unit
    }

    private fun handleSubscriptionAddToBasket(): Any? {
        val uiState = argument as State<FetchBatchCont>
        val productState: ProductState? = uiState.value.productInfo.productState
        val sheet = receiver as VariantSelectorSheet
        // A subscription-only product with no chosen selling plan shows the selling-plan message
        // and closes the sheet without adding anything.
        if (productState != null && productState.isSubscriptionOnly) {
            val selectedVariation: ProductVariationState? = uiState.value.variationInfo.selectedVariation
            if (selectedVariation?.selectedSellingPlan == null) {
                sheet.addToBasketViewUtil.show(SellingPlanRequired)
                sheet.dismiss()
                return Unit
            }
        }
        // In every other case an item is added only when a variation is selected; with none
        // selected, the sheet just closes.
        if (uiState.value.variationInfo.selectedVariation != null) {
            val viewModel: ModularProductViewModel = sheet.productViewModel.value
            val selectedVariation: ProductVariationState? = uiState.value.variationInfo.selectedVariation
            ModularProductViewModel.addToBasket(viewModel, selectedVariation?.id, 6)
            sheet.addToBasketViewUtil.show(AddedToBasket)
        }
        sheet.dismiss()
        return Unit
    }

    private fun showDatePicker(): Any? {
        // The comparison is exact and case-sensitive, so only the status CANCELLED keeps the
        // dialog hidden.
        if ((receiver as SubscriptionItem).subscription.status != "CANCELLED") {
            (argument as DatePickerDialog).show()
        }
        return Unit
    }

    private fun createGridItemProvider(): Any? {
        // The interval content is read from a State, so each call uses the current content. The
        // key index map covers only the nearest-item range currently held in the grid's position
        // state.
        val intervalContent = (receiver as State<*>).value as LazyGridIntervalContent
        val state = argument as LazyGridState
        val keyIndexMap = NearestRangeKeyIndexMap(state.position.rangeState.value as IntRange, intervalContent)
        return LazyGridItemProviderImpl(state, intervalContent, keyIndexMap)
    }

    private fun loadInitializer(): Any? {
        // The deserializer's context is a pair. Its first value holds the components with the
        // annotation loader, and its second is the type table the loader reads the initializer
        // against.
        val context = (receiver as LazyDeserializer).context
        return (context.first as DeserializationComponents).annotationLoader
            .loadInitializer(argument as ProtoMessage, context.second as TypeTable)
    }

    private fun createStaggeredGridItemProvider(): Any? {
        // Same construction as the grid case, using the staggered-grid types.
        val intervalContent = (receiver as State<*>).value as LazyStaggeredGridIntervalContent
        val state = argument as LazyStaggeredGridState
        val keyIndexMap = NearestRangeKeyIndexMap(state.position.rangeState.value as IntRange, intervalContent)
        return LazyStaggeredGridItemProviderImpl(state, intervalContent, keyIndexMap)
    }

    private fun loadAnnotations(): Any? {
        val owner = receiver as DeserializedOwner
        val annotationLoader = (owner.context.first as DeserializationComponents).annotationLoader
        val entry = argument as ProtoEntry
        // The loader's result is copied into a List, so the caller gets a materialized list rather
        // than the loader's Iterable.
        return (annotationLoader.loadAnnotations(owner.container, entry) as Iterable<*>).toList()
    }

    private fun createPagerItemProvider(): Any? {
        // Same construction as the grid case, for a pager; the range read from the pager state
        // must be an IntRange.
        val intervalContent = (receiver as State<*>).value as PagerLayoutIntervalContent
        val state = argument as PagerState
        val keyIndexMap = NearestRangeKeyIndexMap(state.c.f.value as IntRange, intervalContent)
        return PagerLazyLayoutItemProvider(state, intervalContent, keyIndexMap)
    }

    private fun getBounds(): Any? {
        // Known bounds take priority. Otherwise bounds are computed only when the coordinator's
        // tail is attached, placed at offset 0 with the measured size; a detached coordinator
        // yields null.
        val bounds = receiver as Bounds?
        if (bounds != null) return bounds
        var coordinator: LayoutCoordinator? = argument as LayoutCoordinator
        if (!coordinator!!.tail.isAttached) {
            coordinator = null
        }
        return if (coordinator != null) {
            BoundsFactory.fromOffsetAndSize(0L, SizeConversions.toSize(coordinator.measuredSize))
        } else {
            null
        }
    }

    /**
     * A null receiver clears the selection.
     */
    private fun selectChoice(): Any? {
        (argument as MutableState<Choice?>).value = receiver as Choice?
        return Unit
    }

    /**
     * A store without an id writes null into the state.
     */
    private fun selectStore(): Any? {
        val id: String? = (receiver as StoreConfig).id
        (argument as MutableState<String?>).value = id
        return Unit
    }

    private fun openButtonLink(): Any? {
        val buttonLinker = (receiver as ConciergeFragment).buttonLinker
        ButtonLinks.navigate(buttonLinker, argument as LinkConfig)
        return Unit
    }

    private fun openLinkAndClose(): Any? {
        val sheet = receiver as LinkSheetFragment
        // The router is closed whether navigation succeeds or throws an Exception, and a caught
        // exception is discarded.
        try {
            ButtonLinks.navigate(sheet.buttonLinker, argument as LinkConfig)
            sheet.router.close()
        } catch (e: Exception) {
            sheet.router.close()
        }
        return Unit
    }

    private fun finishWithConfig(): Any? {
        val activity = receiver as SplashActivity
        val model: SplashActivityViewModel = activity.viewModel
        // configLoaded is set first, so the flag is already true while handleSystemInfo runs.
        model.configLoaded.value = true
        SplashActivity.handleSystemInfo(activity, (argument as VennConfig).config.systemInfo)
        return Unit
    }

    private fun resolveType(): Any? {
        // The type source's provider is invoked on every call, so the type is produced when
        // resolving rather than when the callback is built.
        val type = ((argument as TypeSource).provider as () -> Any?).invoke() as ResolvedType
        return (receiver as TypeResolver).resolve(type)
    }

    private fun resolveArguments(): Any? {
        // A null argument list yields an empty result. Otherwise each projection is substituted
        // using the resolver held in argument, keeping the input order.
        val arguments = (receiver as TypeDescriptor).arguments.value as List<*>?
        val items: List<*> = arguments ?: emptyList<Any?>()
        return items.map { (it as TypeProjection).substitute(argument as TypeResolver) }
    }
}
