/*
 * Static helpers in the companion of an abstract class, grouped by job. Navigation shortcuts cast
 * a NavigationHandler to Router and push fragments or dialogs with bundled arguments. Jetpack
 * Compose composables lay out product, price, category and blog views. Reflection helpers map
 * Kotlin types to JVM type models and build property callers. Also here are a Firebase
 * component-graph cycle check and Android log wrappers that add a Sentry breadcrumb first.
 * Navigation helpers take a flags mask whose bits replace single arguments with fixed values
 * before the Router call. Each composable opens a restart group, emits a layout node, adds
 * children in replace groups and registers a restart lambda that calls itself again.
 */
package app.support

import com.dorravex.android.R
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlin.Lazy
import base.UnexpectedBranchException
import basket.BasketWishlistDialog
import basket.BasketWishlistFragment
import basket.QTab
import basketactions.BasketAction
import app.checkout.events.BasketUiState
import basketui.AddToBasketKt
import blog.BlogCategoryItemModel
import blog.SquareAspect
import app.border.BorderModifiers
import builtins.BuiltInNames
import builtins.BuiltIns
import builtins.ContinuationClass
import components.ComponentsKt
import callbacks.IndexedViewCallback
import callers.BoundFieldGetter
import callers.BoundFieldSetter
import callers.BoundInstanceMethodCaller
import callers.BoundJvmStaticCaller
import callers.BoundStaticCaller
import callers.BoundStaticFieldGetter
import callers.BoundStaticFieldSetter
import callers.BoundUnboxCaller
import callers.Caller
import callers.EmptyCaller
import callers.FieldCaller
import callers.FieldGetter
import callers.FieldSetter
import callers.MethodCaller
import callers.UnboxCaller
import cards.AlertHelper
import cardsizing.CardSizeModifier
import catalog.CollectionSource
import categories.CategoryRowContent
import categories.DiscoverMoreRowContent
import categories.ProductGridContent
import checker.ClassicTypeContext
import checks.AccountDetailsScreen
import helpers.ClickableHelpers
import clipping.ClipModifiers
import graphics.ColorConverter
import com.google.firebase.components.Component
import com.google.firebase.components.DependencyCycleException
import com.google.firebase.components.h_2
import com.google.firebase.components.i_2
import com.dorravex.model.api.Category
import com.dorravex.model.config.AuthType
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenType
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.blog.BlogThemeCategories
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VProductInfoBar
import conditions.ConditionalModifier
import config.VennConfig
import corners.CornerSizeDp
import corners.RoundedShape
import corners.RoundedShapes
import currency.CurrencyHandler
import descriptorimpl.PackageFragmentImpl
import descriptors.ClassDeclaration
import descriptors.DeclarationKind
import descriptors.PackageFragment
import descriptors.TypeAliasDeclaration
import descriptors.TypeParameterDeclaration
import descriptors.Visibilities
import descriptorutil.DescriptorNames
import deserialized.DeserializedProperty
import deserialized.DeserializedTypeAlias
import errors.ErrorUtils
import ui.filters.screen.FilterScreenFragment
import fontscaling.FontScaleConverters
import foundation.Orientation
import functions.NoopGenericWriter
import futures.ResultFuture
import graph.ApiRequest
import graph.Credentials
import graph.RequestCallback
import graph.SdkContext
import gridcells.FixedColumns
import grids.LazyGridKt
import headers.CategoryHeaderContent
import helpers.RecomposeHelper
import hooks.FetchMediaCont
import icons.IconKt
import images.RemoteImageCalls
import images.StyleProvider
import io.sentry.SentryLevel
import annotationnames.JvmAnnotationNames
import backgrounds.BackgroundModifiers
import composeutil.CastingHelpers
import javamapping.JavaToKotlinMap
import javamapping.PlatformMutabilityMapping
import jvmmetadata.JvmProtoChecks
import jvmresolve.JvmClassNames
import jvmresolve.JvmPrimitiveTypes
import jvmtypes.JvmTypeFactory
import jvmtypes.JvmTypeModel
import jvmtypes.MappingMode
import labels.Labels
import lambdas.ComposableLambdas
import androidx.compose.runtime.internal.ComposableLambda
import columns.Arrangements
import layout.BoxKt
import layout.ColumnKt
import layout.PostParamsCont
import layout.RowKt
import layout.RowScopeInstance
import layout.SpacerKt
import lists.ListContentProvider
import app.theme.InfoConfigKey
import locals.ConfigLocals
import app.login.LoginFragment
import misc.FunctionTypes
import app.pricing.PriceUtils
import names.QualifiedName
import names.SimpleName
import names.SpecialNames
import navigation.AnimBuilder
import androidx.navigation.NavDestination
import app.navigation.Router
import node.NodeSetters
import nodes.ComposeNodeHelper
import origins.ScreenOrigin
import otp.OtpFragment
import page.PageFragment
import paddings.PaddingConversions
import app.product.ui2.ProductActionHandler
import app.product.ui2.ProductFragment
import app.product.ui2.ModularProductHost
import platform.CompositionLocals
import platform.Inspectors
import pricing.PriceCalculator
import productactions.ItemClickAction
import productactions.OpenProductAction
import productactions.QuantityUpdateAction
import productcards.HorizontalCardKt
import productinfo.AlignmentWhenMappings
import progressions.ProgressionMath
import reflectjvm.DeclarationContainer
import reflectjvm.JavaFieldSignature
import reflectjvm.JavaMethodSignature
import reflectjvm.KotlinPropertySignature
import reflectjvm.MappedPropertySignature
import reflectjvm.PropertyAccessor
import reflectjvm.ReflectNames
import reflectjvm.ReflectionError
import reflectjvm.RuntimeTypeMapper
import reflectutil.ColorUtils
import related.RelatedProductsLambdas
import rendering.RenderingKeywords
import requests.RequestFactory
import resolve.DescriptorChecks
import resolve.InlineClassChecks
import resources.StringResources
import navigation.ActionBarType
import routes.LoginRouterType
import app.navigation.NavigationHandler
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.*
import rx.DisposableContainer
import saveable.SaveableHolder
import saveable.SaveableHolderUpdate
import saveable.SaveableLocals
import saveable.SaveableRegistry
import saveable.SaverModel
import saveable.Savers
import scaling.ContentScales
import scopes.CollectionFetcher
import scopes.CollectionFilter
import scopes.NameFilters
import sequences.SequenceSources
import session.DeviceSessions
import config.VennConfig as ConfigSource
import app.core.LocalFormat
import subscriptions.Subscription
import types.InlineTypes
import types.IntersectionConstructor
import types.ProjectionVariance
import types.TypeArgument
import types.TypeAttributesModel
import types.TypeFactory
import types.TypeProjectionModel
import types.TypeUtilsKt
import ui.Alignments
import ui.ModifierBuilder
import ui.ModifierMaterializer
import units.DensityImpl
import units.LayoutDir
import units.LinearFontScale
import web.PageConfig
import widgets.SharedKt
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutionException

abstract class AppHelpers : FetchMediaCont {

    /**
     * start and stop are both empty, so calling them here does nothing. A subclass that needs work
     * at either point must override them itself.
     */
    override fun start() {}

    override fun stop() {}

    companion object {
        @JvmField
        var sharedState: BasketUiState? = null

        @JvmStatic
        fun navigationUri(uri: String?): String = if (uri != null) "android-app://androidx.navigation/".concat(uri) else ""

        /**
         * Tells whether current equals expected, either directly or after stripping one pair of
         * parentheses that wraps the whole of current. The loop tracks nesting depth and rejects
         * any closing parenthesis that brings depth back to zero before the last character.
         * Examples: (abc) matches abc, and ( abc ) matches abc because the inner text is trimmed.
         * ((a)) matches (a) but not a, since only one layer is removed. (a)(b) never matches
         * anything but itself.
         */
        @JvmStatic
        fun matchesParenthesized(current: String, expected: String?): Boolean {
            if (current == expected) {
                return true
            }
            // An empty current can match only through the equality check above; past it, an empty
            // current always ends in false.
            if (current.length != 0) {
                var i = 0
                var depth = 0
                var index = 0
                while (i < current.length) {
                    val charAt = current[i]
                    val next = index + 1
                    // Only a string wrapped in parentheses as a whole is unwrapped
                    if (index == 0 && charAt != '(') {
                        return false
                    }
                    if (charAt == '(') {
                        depth++
                    } else if (charAt == ')' && --depth == 0 && index != current.length - 1) {
                        // Depth fell back to zero before the end. In (a)(b) the closing
                        // parenthesis at index 2 ends the outer pair early, so the outer pair does
                        // not wrap the whole text.
                        return false
                    }
                    i++
                    index = next
                }
                // Reaching here with depth zero means the first character is the opening
                // parenthesis and the last is the one that closed it. substring(1, length - 1)
                // drops exactly that pair. An unclosed string such as (a leaves depth 1 and
                // returns false.
                if (depth == 0) {
                    return current.substring(1, current.length - 1).trim() == expected
                }
                return false
            }
            return false
        }

        /**
         * Checks a Firebase component list for duplicate value providers and for dependency
         * cycles; it returns normally only when neither exists. It indexes providers by interface,
         * then links each direct-injection dependency to the providers that satisfy it. Next it
         * repeatedly removes nodes whose c set is empty, counting them, in the manner of a
         * topological sort. If the count reaches list.size the graph is acyclic; otherwise a
         * DependencyCycleException lists the components still tangled.
         */
        @JvmStatic
        fun validateComponentGraph(list: List<Component<*>>) {
            // Keys are i_2 values built from an interface and the negation of the component's
            // isValue flag. Lookups below build the same kind of key from a dependency's interface
            // and its isSet, so a dependency finds only providers registered under the matching
            // flag. One h_2 node is made per component and added under every interface it
            // provides.
            val hashMap = HashMap<i_2, MutableSet<h_2>>(list.size)
            for (component in list) {
                val node = h_2(component)
                for (qualified in component.providedInterfaces) {
                    val isValue = component.isValue
                    val dep = i_2(qualified, !isValue)
                    if (!hashMap.containsKey(dep)) {
                        hashMap[dep] = HashSet()
                    }
                    val set = hashMap[dep]!!
                    // The key already encodes isValue, so a key holds either only value components
                    // or only non-value ones. A second value component for the same interface
                    // throws IllegalArgumentException naming it. Any number of non-value
                    // components may share their key.
                    if (!set.isEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $qualified.")
                    }
                    set.add(node)
                }
            }
            // Second pass records each link in both directions. For every matching provider, the
            // dependent node adds the provider to its b set and the provider adds the node to its
            // c set.
            for (value in hashMap.values) {
                for (node in value) {
                    for (dependency in node.a.dependencies) {
                        // Only direct-injection dependencies create links. Other dependencies
                        // never join a cycle found here.
                        if (!dependency.isDirectInjection) {
                            continue
                        }
                        // A dependency with no registered provider is skipped silently rather than
                        // reported.
                        val providers = hashMap[i_2(dependency.getInterface(), dependency.isSet)] ?: continue
                        for (provider in providers) {
                            node.b.add(provider)
                            provider.c.add(node)
                        }
                    }
                }
            }
            // All distinct nodes from every key. A component providing two interfaces puts the
            // same node object under two keys, and the set keeps it once.
            val hashSet = HashSet<h_2>()
            for (set in hashMap.values) {
                hashSet.addAll(set)
            }
            val hashSet2 = HashSet<h_2>()
            // Nodes start out ready when their c set is empty, meaning no other node recorded a
            // link to them through its dependencies.
            for (node in hashSet) {
                if (node.c.isEmpty()) {
                    hashSet2.add(node)
                }
            }
            var i = 0
            while (!hashSet2.isEmpty()) {
                // Takes one ready node at a time and counts it. Removing it from the c set of each
                // node in its b set may empty those sets, which makes those nodes ready in turn.
                // Nodes on a cycle keep each other's c sets non-empty and are never taken.
                // Example: if A depends on B and B on A, neither is ready at the start, i stays 0
                // and the check fails.
                val node = hashSet2.iterator().next()
                hashSet2.remove(node)
                i++
                for (dependency in node.b) {
                    dependency.c.remove(node)
                    if (dependency.c.isEmpty()) {
                        hashSet2.add(dependency)
                    }
                }
            }
            // Every node was taken, so no cycle exists. The count is compared with the input list
            // size, not with the size of the node set.
            if (i == list.size) {
                return
            }
            // Reports only leftover nodes that still have links both ways. Leftovers that hang off
            // a cycle on one side only are left out of the exception.
            val mutableList = ArrayList<Component<*>>()
            for (node in hashSet) {
                if (!node.c.isEmpty() && !node.b.isEmpty()) {
                    mutableList.add(node.a)
                }
            }
            throw DependencyCycleException(mutableList)
        }

        /**
         * Each log helper here adds a Sentry breadcrumb first, then writes to Logcat and returns
         * the Android Log call's result. This one records level ERROR with no throwable.
         */
        @JvmStatic
        fun logError(tag: String?, message: String?): Int {
            addLogBreadcrumb(tag, SentryLevel.ERROR, message, null)
            return Log.e(tag, message)
        }

        /**
         * Same as logError, but the throwable goes to Log.e and, when it has a message, into the
         * breadcrumb.
         */
        @JvmStatic
        fun logErrorWithCause(tag: String?, message: String?, throwable: Throwable?): Int {
            addLogBreadcrumb(tag, SentryLevel.ERROR, message, throwable)
            return Log.e(tag, message, throwable)
        }

        /**
         * Searches the descendants of view for id by asking each direct child in order through
         * findViewById, which also checks that child's own subtree; the first hit wins. The view
         * itself is never matched. A view that is not a ViewGroup, null included, returns null at
         * once.
         */
        @JvmStatic
        fun findViewByIdRecursive(id: Int, view: View?): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val found = view.getChildAt(i).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        /**
         * Only builds the error text and throws nothing. The value's toString opens the message,
         * which points the reader to a custom Saver for rememberSaveable.
         */
        @JvmStatic
        fun unsaveableMessage(value: Any?): String =
            "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        /**
         * Passes the property's raw bound receiver, together with its descriptor, to
         * ColorUtils.coerceReceiver. The bound callers and field accessors below store the result.
         */
        @JvmStatic
        fun boxedReceiver(accessor: PropertyAccessor): Any? {
            val property = accessor.property()
            return ColorUtils.coerceReceiver(property.rawBoundReceiver, property.descriptor())
        }

        /**
         * Works on the layout written by packFloats: the first value sits in the high 32 bits and
         * the second in the low 32. Each half is turned back into a float and halved.
         */
        @JvmStatic
        fun halveOffset(offset: Long): Long {
            // Unspecified offsets cannot be halved
            if (offset == 9205357640488583168L) {
                AccountDetailsScreen.failUnspecified()
                throw NullPointerException()
            }
            // Example: an offset packed from 10f and 4f gives 5f and 2f, which
            // StringResources.offset receives in that order. The 0xffffffff mask keeps the high
            // half out of the second value.
            return StringResources.offset(
                java.lang.Float.intBitsToFloat((offset shr 32).toInt()) / 2.0f,
                java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()) / 2.0f
            )
        }

        /**
         * Bit 1 of flags replaces collectionFilter with CollectionFilter.everything. The name
         * filter is always NameFilters.acceptAll, so only the kind filter varies between calls.
         */
        @JvmStatic
        fun fetchFilteredCollection(fetcher: CollectionFetcher, collectionFilter: CollectionFilter?, flags: Int): Collection<*> {
            val filter = if ((flags and 1) != 0) CollectionFilter.everything else collectionFilter
            return fetcher.contents(filter, NameFilters.acceptAll)
        }

        /**
         * Returns the resource's full name when Resources knows the id, otherwise the id in
         * decimal. It never throws for unknown ids.
         */
        @JvmStatic
        fun getResourceNameOrId(context: Context, resId: Int): String {
            val name: String
            // Android resource ids keep their package in the top byte. Ids up to 16777215
            // (0xFFFFFF) have that byte zero, so they are printed as numbers without a lookup; for
            // example, 42 returns "42".
            if (resId <= 16777215) {
                name = resId.toString()
            } else {
                name = try {
                    context.resources.getResourceName(resId)
                } catch (e: Resources.NotFoundException) {
                    resId.toString()
                }
            }
            return name
        }

        /**
         * Reads the result of a future that must already be done, without giving up when
         * interrupted. A future that is not done is a caller error and throws
         * IllegalStateException. An ExecutionException from get reaches the caller unchanged.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDoneValue(future: ResultFuture): Any? {
            if (!future.isDone) {
                throw IllegalStateException(PriceUtils.formatMessage("Future was expected to be done: %s", future))
            }
            // An interrupt is noted and get is retried, because a done future answers without
            // blocking. The interrupt flag is restored once, just before returning or rethrowing,
            // so callers still see it.
            var interrupted = false
            while (true) {
                val value: Any?
                try {
                    value = future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    // Restores the interrupt before any other failure escapes, such as
                    // ExecutionException or a cancellation.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return value
            }
        }

        /**
         * A lazy sequence seeded with destination whose following elements come from
         * AnimBuilder.parentStep. Nothing is walked until the sequence is iterated.
         */
        @JvmStatic
        fun hierarchy(destination: NavDestination): Sequence<*> = SequenceSources.generate(destination, AnimBuilder.parentStep)

        /**
         * Every navigation helper here casts router to Router, so any other NavigationHandler
         * implementation throws ClassCastException. Bit 1 of flags forces ToolbarStyle.BackButton
         * and bit 2 clears integer to null. The last argument to openAccount is always true.
         */
        @JvmStatic
        fun showToolbar(router: NavigationHandler, style: ToolbarStyle?, integer: Int?, flags: Int) {
            val style1 = if ((flags and 1) != 0) ToolbarStyle.BackButton else style
            val integer1 = if ((flags and 2) != 0) null else integer
            (router as Router).openAccount(style1, integer1, true)
        }

        /**
         * Shows the basket or the wishlist tab. Flags bits 1, 2, 8 and 0x10 reset wishlist to
         * false, showNavBar to true, tabId to null and modal to true; bit 4 is not read. The
         * selected tab is QTab.Wishlist when wishlist is true, else QTab.Basket. SHOW_TAB_BAR
         * comes from tabbedBasketAndWishlist in the app config.
         */
        @JvmStatic
        fun showBasketWishlist(router: NavigationHandler, wishlist: Boolean, showNavBar: Boolean, tabId: Int?, modal: Boolean, flags: Int) {
            var wishlist = wishlist
            var showNavBar = showNavBar
            var tabId = tabId
            var modal = modal
            if ((flags and 1) != 0) wishlist = false
            if ((flags and 2) != 0) showNavBar = true
            if ((flags and 8) != 0) tabId = null
            if ((flags and 0x10) != 0) modal = true
            val navigator = router as Router
            val baseConfig = navigator.configSource as VennConfig
            val screenTypes = baseConfig.appConfig().screenType
            // The config's screenType map decides how the screen appears. Only an entry
            // basketWishlist equal to ScreenType.Modal opens a dialog; a missing map or entry goes
            // to the fragment branch.
            if ((if (screenTypes != null) screenTypes["basketWishlist"] else null) == ScreenType.Modal) {
                val selectedTab = if (wishlist) QTab.Wishlist else QTab.Basket
                val showTabBar = baseConfig.appConfig().tabbedBasketAndWishlist
                val basketWishlistDialog = BasketWishlistDialog()
                basketWishlistDialog.arguments = ComponentsKt.bundleOf(
                    Pair("selectedTab", selectedTab),
                    Pair("SHOW_NAV_BAR", showNavBar),
                    Pair("SHOW_TAB_BAR", showTabBar)
                )
                // The dialog path ignores tabId and modal, which appear in neither its bundle nor
                // the show call. The dialog goes straight to the activity's supportFragmentManager
                // under the tag BasketWishlistFragment.
                basketWishlistDialog.show(navigator.activity.supportFragmentManager, "BasketWishlistFragment")
            } else {
                val selectedTab = if (wishlist) QTab.Wishlist else QTab.Basket
                val showTabBar = baseConfig.appConfig().tabbedBasketAndWishlist
                val basketWishlistFragment = BasketWishlistFragment()
                basketWishlistFragment.arguments = ComponentsKt.bundleOf(
                    Pair("selectedTab", selectedTab),
                    Pair("SHOW_NAV_BAR", showNavBar),
                    Pair("SHOW_TAB_BAR", showTabBar),
                    Pair("BUNDLE_TAB_BAR_ITEM_ID", tabId)
                )
                // The fragment path carries tabId under BUNDLE_TAB_BAR_ITEM_ID and passes modal as
                // pushFragment's last argument.
                navigator.pushFragment(basketWishlistFragment, "BasketWishlistFragment", modal)
            }
        }

        /**
         * Opens the brand screen with ActionBarType.BackButtonLowercaseTitle, null as the second
         * argument and true as the last.
         */
        @JvmStatic
        fun showBackButton(router: NavigationHandler) {
            (router as Router).openBrandScreen(ActionBarType.BackButtonLowercaseTitle, null, true)
        }

        /**
         * Opens the login screen, or a web view instead when the app authenticates by email OTP.
         * Flags bits 1, 2, 4 and 8 replace style, routerType, type and preference with BackButton,
         * NORMAL, AppLogin and Login.
         */
        @JvmStatic
        fun showLogin(
            router: NavigationHandler,
            style: ToolbarStyle?,
            routerType: LoginRouterType?,
            type: LoginScreenType?,
            preference: LoginPreference?,
            flags: Int
        ) {
            val style1 = if ((flags and 1) != 0) ToolbarStyle.BackButton else style
            val routerType1 = if ((flags and 2) != 0) LoginRouterType.NORMAL else routerType
            val type1 = if ((flags and 4) != 0) LoginScreenType.AppLogin else type
            val preference1 = if ((flags and 8) != 0) LoginPreference.Login else preference
            val navigator = router as Router
            // These four non-null assertions run before the branch. A null argument whose flag bit
            // is unset therefore throws NullPointerException, even on the OTP path that never uses
            // it.
            val toolbarStyle: ToolbarStyle = style1!!
            val loginRouterType: LoginRouterType = routerType1!!
            val loginScreenType: LoginScreenType = type1!!
            val loginPreference: LoginPreference = preference1!!
            // With AuthType.emailOTP, a WebViewFragment built from fixed arguments and a null url
            // is pushed in place of login, with true as the last argument.
            if ((navigator.configSource as VennConfig).appConfig().authenticationType == AuthType.emailOTP) {
                navigator.pushFragment(
                    PageConfig.webViewFragment(null, false, null, true, false, false, null, 246),
                    "WebViewFragment",
                    true
                )
            } else {
                val loginFragment = LoginFragment()
                // Toolbar style and screen type are stored as enum names, while router type and
                // preference are stored as values. The tab bar item id is always null here; the
                // fragment is pushed under LOGIN_FRAGMENT_TAG with true.
                loginFragment.arguments = ComponentsKt.bundleOf(
                    Pair("BUNDLE_TOOLBAR_TYPE", toolbarStyle.name),
                    Pair("router_type", loginRouterType),
                    Pair("BUNDLE_LOGIN_SCREEN_TYPE", loginScreenType.name),
                    Pair("BUNDLE_LOGIN_PREFERENCE", loginPreference),
                    Pair("BUNDLE_TAB_BAR_ITEM_ID", null)
                )
                navigator.pushFragment(loginFragment, "LOGIN_FRAGMENT_TAG", true)
            }
        }

        /**
         * Bit 1 resets flag to false and bit 2 clears tabId to null. openTabSelection receives
         * them in the order tabId, flag, then true.
         */
        @JvmStatic
        fun showTabSelection(router: NavigationHandler, flag: Boolean, tabId: Int?, flags: Int) {
            val flag1 = if ((flags and 1) != 0) false else flag
            val tabId1 = if ((flags and 2) != 0) null else tabId
            (router as Router).openTabSelection(tabId1, flag1, true)
        }

        /**
         * Bit 1 of flags substitutes LoginRouterType.NORMAL for routerType; openAccount is then
         * called with true.
         */
        @JvmStatic
        fun showRouter(router: NavigationHandler, routerType: LoginRouterType?, flags: Int) {
            val routerType1 = if ((flags and 1) != 0) LoginRouterType.NORMAL else routerType
            (router as Router).openAccount(routerType1, true)
        }

        /**
         * Pushes an OtpFragment holding the router type, the OTP user info and a null tab bar item
         * id. It is tagged otp_fragment, with true as the last argument.
         */
        @JvmStatic
        fun showOtpScreen(router: NavigationHandler, routerType: LoginRouterType, info: OtpUserInfo) {
            val navigator = router as Router
            val accountDetailsView = OtpFragment()
            accountDetailsView.arguments = ComponentsKt.bundleOf(
                Pair("router_type", routerType),
                Pair("BUNDLE_OTP_USERINFO", info),
                Pair("BUNDLE_TAB_BAR_ITEM_ID", null)
            )
            navigator.pushFragment(accountDetailsView, "otp_fragment", true)
        }

        /**
         * Only bit 4 of flags is read; it forces addToBackStack to true. The payload and a null
         * tab bar item id form the PageFragment's arguments, and the fragment is tagged Page.
         */
        @JvmStatic
        fun showPage(router: NavigationHandler, payload: String, addToBackStack: Boolean, flags: Int) {
            val addToBackStack1 = if ((flags and 4) != 0) true else addToBackStack
            val navigator = router as Router
            val pageFragment = PageFragment()
            pageFragment.arguments = ComponentsKt.bundleOf(
                Pair("payload", payload),
                Pair("BUNDLE_TAB_BAR_ITEM_ID", null)
            )
            navigator.pushFragment(pageFragment, "Page", addToBackStack1)
        }

        /**
         * Hands screen straight to openScreen, with no flag handling.
         */
        @JvmStatic
        fun showScreen(router: NavigationHandler, screen: String?) {
            (router as Router).openScreen(screen)
        }

        /**
         * Bit 2 of flags clears title to null; screen passes unchanged.
         */
        @JvmStatic
        fun showPageWithTitle(router: NavigationHandler, screen: String?, title: String?, flags: Int) {
            val title1 = if ((flags and 2) != 0) null else title
            (router as Router).openScreenWithTitle(screen, title1)
        }

        /**
         * Builds a CollectionSource from the category handle alone. Router.plpOptions turns it,
         * with the router's config, into PLP options, and a FilterScreenFragment holding them
         * under PLP_OPTIONS is pushed with the tag Filters.
         */
        @JvmStatic
        fun showFilters(router: NavigationHandler, categoryHandle: String) {
            val navigator = router as Router
            val source = CollectionSource(null, categoryHandle)
            val options = Router.plpOptions(navigator.configSource, source, null)
            val filtersFragment = FilterScreenFragment()
            filtersFragment.arguments = ComponentsKt.bundleOf(Pair("PLP_OPTIONS", options))
            navigator.pushFragment(filtersFragment, "Filters", true)
        }

        /**
         * Pushes a ProductFragment whose only argument is productHandle. It is tagged PDP, with
         * true as the last argument.
         */
        @JvmStatic
        fun showProductDetail(router: NavigationHandler, productHandle: String) {
            val navigator = router as Router
            val productFragment = ProductFragment()
            productFragment.arguments = ComponentsKt.bundleOf(Pair("productHandle", productHandle))
            navigator.pushFragment(productFragment, "PDP", true)
        }

        /**
         * showCollection and showSearch both pass false as the second argument of their Router
         * call.
         */
        @JvmStatic
        fun showCollection(router: NavigationHandler, handle: String?) {
            (router as Router).openCollection(handle, false)
        }

        @JvmStatic
        fun showSearch(router: NavigationHandler, query: String?) {
            (router as Router).openSearch(query, false)
        }

        /**
         * Opens account home with LoginRouterType.NORMAL fixed.
         */
        @JvmStatic
        fun showDefaultRouter(router: NavigationHandler) {
            (router as Router).openAccountHome(LoginRouterType.NORMAL)
        }

        /**
         * Bits 2, 0x10 and 0x20 reset flag1 to false, integer to null and flag2 to true; bits 1, 4
         * and 8 are not read. openTab always receives false for its third and fourth arguments.
         */
        @JvmStatic
        fun showTabItem(router: NavigationHandler, tabId: Int, flag1: Boolean, integer: Int?, flag2: Boolean, flags: Int) {
            val flag = if ((flags and 2) != 0) false else flag1
            val integer1 = if ((flags and 0x10) != 0) null else integer
            val flag3 = if ((flags and 0x20) != 0) true else flag2
            (router as Router).openTab(tabId, flag, false, false, integer1, flag3)
        }

        /**
         * Row of product actions for the info bar: a wishlist button and a share icon, each shown
         * only when its hide flag is exactly false. It opens a restart group, emits one row node,
         * adds children in replace groups and finally registers a restart lambda.
         */
        @JvmStatic
        fun InfoBarActions(
            attributes: VProductInfoBar,
            state: ProductState?,
            onAddToWishlistClicked: Function1<*, *>,
            onShareUrlClicked: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1557703989)
            val centerVertically = Alignments.centerVertically
            val base = ModifierBuilder.empty
            // Children run from the start edge and are centred vertically.
            val rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, p, 48)
            val keyHash = p.compoundKeyHash
            val locals = p.currentLocals()
            val materialized = ModifierMaterializer.materialize(p, base)
            val factory = NodeSetters.factory
            p.startReusableNode()
            // Node setup shared by every composable in this class. A new node is created while the
            // composer is inserting; otherwise the existing one is reused. Measure policy, locals
            // and modifier are then set. The key hash is written only when inserting or when the
            // remembered value differs, so recomposing with the same key skips that write.
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.useNode()
            }
            ComposerUtils.set(p, rowPolicy, NodeSetters.setMeasurePolicy)
            ComposerUtils.set(p, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (p.inserting || p.rememberedValue() != keyHash) {
                ComposeNodeHelper.applyKeyHash(keyHash, p, keyHash, setKeyHash)
            }
            ComposerUtils.set(p, materialized, NodeSetters.setModifier)
            p.startReplaceGroup(2123373398)
            // A null hideWishlistButton counts as hidden, because only false passes. A null state
            // also hides the button, since there is nothing to add.
            if (attributes.hideWishlistButton == false && state != null) {
                // Shifts the changed mask so the change bits of onAddToWishlistClicked line up
                // with that parameter's slot in WishlistButton. With three bits per parameter
                // after bit 0, this function's third parameter sits at bits 7–9. WishlistButton's
                // sixth parameter sits at bits 16–18, nine places higher, and 0x70000 keeps
                // exactly those bits.
                SharedKt.WishlistButton(null, state, false, 0, null, onAddToWishlistClicked, p, changed shl 9 and 0x70000 or 0x6040, 13)
            }
            p.end(false)
            p.startReplaceGroup(2123384674)
            // The share icon draws ic_product_share with no content description. Its modifier is
            // built from base and 32f and made clickable to call onShareUrlClicked. As with the
            // wishlist check, a null hideProductButtons hides it.
            if (attributes.hideProductButtons == false) {
                val shareModifier = ClickableHelpers.clickable(androidx.compose.foundation.layout.c_2.n(base, 32f), onShareUrlClicked)
                IconKt.Icon(ComponentsKt.painterResource(R.drawable.ic_product_share, p, 6), null, shareModifier, 0L, p, 56, 8)
            }
            // Closes the node and groups. If a recompose scope comes back, its block calls
            // InfoBarActions again with the same arguments and bit 0 of changed set, so the row
            // can be redrawn on its own.
            val scope = RecomposeHelper.endNodeAndScope(p, false, true)
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    InfoBarActions(attributes, state, onAddToWishlistClicked, onShareUrlClicked, c, changed or 1)
                }
            }
        }

        /**
         * Bit 1 of flags substitutes NORMAL for routerType; openRegistration is then called with
         * true.
         */
        @JvmStatic
        fun showRouterDefault(router: NavigationHandler, routerType: LoginRouterType?, flags: Int) {
            val routerType1 = if ((flags and 1) != 0) LoginRouterType.NORMAL else routerType
            (router as Router).openRegistration(routerType1, true)
        }

        /**
         * Row with the add-to-basket button at the start and the wishlist button after a weighted
         * spacer. Each button appears only when options enables it.
         */
        @JvmStatic
        fun ProductCellActions(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            inWishlist: Boolean,
            theme: ProductCellTheme?,
            onAddToWishlistClicked: Function1<*, *>,
            onAddToBasketClicked: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-306730997)
            val rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top, p, 0)
            val keyHash = p.compoundKeyHash
            val locals = p.currentLocals()
            val materialized = ModifierMaterializer.materialize(p, modifier)
            val factory = NodeSetters.factory
            p.startReusableNode()
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.useNode()
            }
            ComposerUtils.set(p, rowPolicy, NodeSetters.setMeasurePolicy)
            ComposerUtils.set(p, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (p.inserting || p.rememberedValue() != keyHash) {
                ComposeNodeHelper.applyKeyHash(keyHash, p, keyHash, setKeyHash)
            }
            ComposerUtils.set(p, materialized, NodeSetters.setModifier)
            val rowScope = RowScopeInstance.instance
            p.startReplaceGroup(-67172530)
            if (options.isAddToBasketEnabled) {
                AddToBasketKt.AddToBasketButton(null, state, 0, theme, onAddToBasketClicked, p, changed shr 6 and 0xe000 or 0x1040, 5)
            }
            p.end(false)
            // A spacer with weight 1 and fill true takes all leftover width, so when both buttons
            // show, the wishlist button sits at the far end.
            SpacerKt.spacer(p, rowScope.weight(ModifierBuilder.empty, 1.0f, true))
            p.startReplaceGroup(-67163969)
            if (options.isAddToWishlistEnabled) {
                // This wishlist button gets inWishlist and theme, unlike the one in
                // InfoBarActions, which passes false and null.
                SharedKt.WishlistButton(null, state, inWishlist, 0, theme, onAddToWishlistClicked, p, changed shr 3 and 0x380 or 0x8040 or (changed and 0x70000), 9)
            }
            val scope = RecomposeHelper.endNodeAndScope(p, false, true)
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    ProductCellActions(modifier, state, options, inWishlist, theme, onAddToWishlistClicked, onAddToBasketClicked, c, changed or 1)
                }
            }
        }

        /**
         * Opens a web view for url. Flags bits 2, 4, 8, 0x10 and 0x40 reset title to null, the
         * first three booleans to false and integer to null. Bit 0x80 forces addToBackStack to
         * true.
         */
        @JvmStatic
        fun showWebView(
            router: NavigationHandler,
            url: String,
            title: String?,
            flag1: Boolean,
            flag2: Boolean,
            flag3: Boolean,
            integer: Int?,
            flag4: Boolean,
            flags: Int
        ) {
            val title1 = if ((flags and 2) != 0) null else title
            val flag5 = if ((flags and 4) != 0) false else flag1
            val flag6 = if ((flags and 8) != 0) false else flag2
            val flag7 = if ((flags and 0x10) != 0) false else flag3
            // This value has no matching parameter: it is true exactly when bit 0x20 is set, so
            // callers can turn it on only through flags.
            val flag8 = (flags and 0x20) != 0
            val integer1 = if ((flags and 0x40) != 0) null else integer
            val addToBackStack = if ((flags and 0x80) == 0) flag4 else true
            val navigator = router as Router
            navigator.pushFragment(
                PageConfig.webViewFragment(url, flag5, title1, flag6, flag7, flag8, integer1, 64),
                "WebViewFragment",
                addToBackStack
            )
        }

        /**
         * Column that draws content first, then each row of items through header with its index,
         * then footer with sections when the app config enables discoverMoreSection. hasSections
         * only picks the container: true uses modifier as given, false adds padding worked out for
         * the current layout direction. CategoryListSection passes its category header as content
         * and its row renderer as header.
         */
        @JvmStatic
        fun SectionedGrid(
            modifier: Modifier,
            items: ArrayList<List<Any?>>,
            sections: ArrayList<List<Any?>>,
            padding: PostParamsCont,
            hasSections: Boolean,
            header: ComposableLambda,
            footer: ComposableLambda,
            content: Function2<Composer, Int, *>,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(587871306)
            // The app config comes from the ConfigLocals composition local; both branches read
            // discoverMoreSection from it.
            val config = p.consume(ConfigLocals.local) as ConfigSource
            val start = Alignments.start
            if (hasSections) {
                p.startReplaceGroup(-125502166)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, start, p, 0)
                val keyHash = p.compoundKeyHash
                val locals = p.currentLocals()
                val materialized = ModifierMaterializer.materialize(p, modifier)
                val factory = NodeSetters.factory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                ComposerUtils.set(p, columnPolicy, NodeSetters.setMeasurePolicy)
                ComposerUtils.set(p, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (p.inserting || p.rememberedValue() != keyHash) {
                    ComposeNodeHelper.applyKeyHash(keyHash, p, keyHash, setKeyHash)
                }
                ComposerUtils.set(p, materialized, NodeSetters.setModifier)
                // content is called before any row. It receives the caller's change bits moved
                // down from bit 21 and up.
                content.invoke(p, changed shr 21 and 0xe)
                p.startReplaceGroup(1451858601)
                // One header call per row, in list order, with the row's index; an empty items
                // list draws no rows.
                items.forEachIndexed { index, row ->
                    header.invoke(index, row, p, changed shr 9 and 0x380 or 0x40)
                }
                p.end(false)
                p.startReplaceGroup(1451862092)
                // Discover-more rows are drawn only when the config enables them, so a non-empty
                // sections list can still stay hidden.
                if ((config as VennConfig).appConfig().discoverMoreSection) {
                    io.sentry.config.a_2.b(footer, sections, p, changed shr 18 and 0xe or 0x40)
                }
            } else {
                // Padding branch: two values read from padding against the consumed layout
                // direction are applied with padding.top and padding.bottom around modifier before
                // the column node is built.
                p.startReplaceGroup(-125125144)
                val layoutDirectionLocal = CompositionLocals.layoutDirection
                val startPadding = androidx.compose.foundation.layout.a_2.e(padding, p.consume(layoutDirectionLocal) as LayoutDir)
                val endPadding = androidx.compose.foundation.layout.a_2.d(padding, p.consume(layoutDirectionLocal) as LayoutDir)
                val padded = androidx.compose.foundation.layout.a_2.m(modifier, startPadding, padding.top, endPadding, padding.bottom)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, start, p, 0)
                val keyHash = p.compoundKeyHash
                val locals = p.currentLocals()
                val materialized = ModifierMaterializer.materialize(p, padded)
                val factory = NodeSetters.factory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                ComposerUtils.set(p, columnPolicy, NodeSetters.setMeasurePolicy)
                ComposerUtils.set(p, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (p.inserting || p.rememberedValue() != keyHash) {
                    ComposeNodeHelper.applyKeyHash(keyHash, p, keyHash, setKeyHash)
                }
                ComposerUtils.set(p, materialized, NodeSetters.setModifier)
                content.invoke(p, changed shr 21 and 0xe)
                p.startReplaceGroup(1451880901)
                items.forEachIndexed { index, row ->
                    header.invoke(index, row, p, changed shr 9 and 0x380 or 0x40)
                }
                p.end(false)
                p.startReplaceGroup(1451884236)
                if ((config as VennConfig).appConfig().discoverMoreSection) {
                    io.sentry.config.a_2.b(footer, sections, p, changed shr 18 and 0xe or 0x40)
                }
            }
            // Closes the open replace group and node together, then ends the restart group and
            // installs the same-argument restart lambda.
            RecomposeHelper.endGroups(p, false, true, false)
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    SectionedGrid(modifier, items, sections, padding, hasSections, header, footer, content, c, changed or 1)
                }
            }
        }

        /**
         * Maps a Kotlin type to a JVM type model, reporting mapped classes to writeGenericType.
         * Checks run in this order: suspend function types are rewritten first, then built-in
         * classes and primitives are tried. After those come intersection types, error types,
         * arrays, other classes, type parameters and type aliases. Several branches recurse with a
         * derived type or mode, so the same rules apply at every nesting level; anything unmatched
         * throws UnsupportedOperationException.
         */
        @JvmStatic
        fun mapType(kotlinType: TypeArgument, mode: MappingMode, writeGenericType: Function3<Any?, Any?, Any?, *>): Any? {
            val configuration = JvmTypeFactory.configuration
            if (FunctionTypes.isSuspendFunction(kotlinType)) {
                // Suspend function types are mapped as plain function types with a trailing continuation parameter
                FunctionTypes.isSuspendFunction(kotlinType)
                val builtIns = io.sentry.config.a_2.z(kotlinType)
                val annotations = kotlinType.annotations
                val receiverType = FunctionTypes.receiverType(kotlinType)
                val contextReceivers = FunctionTypes.contextReceivers(kotlinType)
                val parameterTypes = (FunctionTypes.valueParameterProjections(kotlinType) as Iterable<*>).map {
                    (it as TypeProjectionModel).type()
                }
                val attributes = TypeAttributesModel.EMPTY
                val continuationConstructor = ContinuationClass.descriptor.typeConstructor()
                FunctionTypes.ensureFunctionType(kotlinType)
                // The last type argument of a function type is its return type. A continuation
                // type built around it is added after the value parameters, and the rebuilt
                // function returns nullable Any. So suspend (Int) -> String becomes a function of
                // Int and a continuation of String returning Any?, keeping the original
                // nullability.
                val returnType = (kotlinType.arguments().last() as TypeProjectionModel).type()
                val parameters = parameterTypes + TypeFactory.simpleType(
                    attributes,
                    continuationConstructor,
                    listOf(io.sentry.config.a_2.k(returnType)),
                    false
                )
                val nullableAny = io.sentry.config.a_2.z(kotlinType).nullableAnyType()
                return mapType(
                    FunctionTypes.createFunctionType(builtIns, annotations, receiverType, contextReceivers, parameters, nullableAny, false)
                        .makeNullableAsSpecified(kotlinType.isMarkedNullable()),
                    mode,
                    writeGenericType
                )
            }
            val context = ClassicTypeContext.instance
            val constructor = context.typeConstructor(kotlinType)
            // Block for built-in classes. It yields a JVM type or null, and null hands control to
            // the general rules below.
            val mapped: Any? = run mapped@{
                // A constructor that is not a class type skips all built-in rules.
                if (!SharedKt.isClassType(constructor)) {
                    return@mapped null
                }
                if (constructor !is types.TypeConstructorModel) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
                    throw IllegalArgumentException(RecomposeHelper.appendClassName(kotlin.jvm.internal.J_2.a, constructor.javaClass, builder).toString())
                }
                val classifier = constructor.declarationDescriptor()
                val primitive = BuiltIns.primitiveTypeOf(classifier as ClassDeclaration)
                // Primitive built-ins map by the primitive's ordinal: 0 through 7 give boolean,
                // char, byte, short, int, float, long and double. The result is boxed when the
                // Kotlin type is marked nullable or carries the enhanced-nullability annotation.
                // So Int? is boxed while Int stays primitive.
                if (primitive != null) {
                    val jvmPrimitive = when (primitive.ordinal) {
                        0 -> JvmTypeModel.BOOLEAN
                        1 -> JvmTypeModel.CHAR
                        2 -> JvmTypeModel.BYTE
                        3 -> JvmTypeModel.SHORT
                        4 -> JvmTypeModel.INT
                        5 -> JvmTypeModel.FLOAT
                        6 -> JvmTypeModel.LONG
                        7 -> JvmTypeModel.DOUBLE
                        else -> throw UnexpectedBranchException(0)
                    }
                    val nullable = if (!SharedKt.isMarkedNullable(kotlinType)) {
                        SharedKt.hasAnnotation(kotlinType, JvmAnnotationNames.enhancedNullability)
                    } else {
                        true
                    }
                    return@mapped ConditionalModifier.boxIfNeeded(jvmPrimitive, nullable)
                }
                if (constructor !is types.TypeConstructorModel) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
                    throw IllegalArgumentException(RecomposeHelper.appendClassName(kotlin.jvm.internal.J_2.a, constructor.javaClass, builder).toString())
                }
                val arrayClassifier = constructor.declarationDescriptor()
                val arrayPrimitive = BuiltIns.primitiveArrayTypeOf(arrayClassifier as ClassDeclaration)
                // A primitive array maps to "[" followed by the element's primitive descriptor. A
                // missing JvmPrimitiveTypes entry fails with NullPointerException.
                if (arrayPrimitive != null) {
                    val builder = StringBuilder("[")
                    val jvmType = JvmPrimitiveTypes.byPrimitiveType[arrayPrimitive] as JvmPrimitiveTypes?
                    if (jvmType == null) {
                        JvmPrimitiveTypes.failNull(4)
                        throw NullPointerException()
                    }
                    return@mapped JvmTypeFactory.createFromString(builder.append(jvmType.descriptor()).toString())
                }
                if (constructor !is types.TypeConstructorModel) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
                    throw IllegalArgumentException(RecomposeHelper.appendClassName(kotlin.jvm.internal.J_2.a, constructor.javaClass, builder).toString())
                }
                val builtInClassifier = constructor.declarationDescriptor()
                // Other classes qualify only when BuiltIns marks them as built-in. They map
                // through JavaToKotlinMap to a Java class id, and a class without one falls
                // through.
                if (!(builtInClassifier != null && BuiltIns.isBuiltInClass(builtInClassifier))) {
                    return@mapped null
                }
                if (constructor !is types.TypeConstructorModel) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
                    throw IllegalArgumentException(RecomposeHelper.appendClassName(kotlin.jvm.internal.J_2.a, constructor.javaClass, builder).toString())
                }
                val classDescriptor = constructor.declarationDescriptor()
                val fqName = DescriptorNames.fqNameUnsafe(classDescriptor as ClassDeclaration)
                val classId = if (fqName != null) JavaToKotlinMap.mapKotlinToJava(fqName) else null
                if (classId == null) {
                    return@mapped null
                }
                // When mode does not map collections, a class id that is the Java side of any
                // mutability mapping returns null here. Such a type is then handled by the general
                // class rule below.
                if (!mode.mapCollections) {
                    val mappings = JavaToKotlinMap.mutabilityMappings as Iterable<*>
                    if (mappings !is Collection<*> || !mappings.isEmpty()) {
                        for (mapping in mappings) {
                            if ((mapping as PlatformMutabilityMapping).javaClassId.equals(classId)) {
                                return@mapped null
                            }
                        }
                    }
                }
                // Otherwise the object type uses the internal name of the mapped Java class.
                JvmTypeFactory.createObjectType(JvmClassNames.byClassId(classId).internalName())
            }
            // A built-in result is boxed again if mode.boxPrimitives asks for it, reported to
            // writeGenericType and returned, skipping all later rules.
            if (mapped != null) {
                val boxed = ConditionalModifier.boxIfNeeded(mapped, mode.boxPrimitives)
                writeGenericType.invoke(kotlinType, boxed, mode)
                return boxed
            }
            val typeConstructor = kotlinType.typeConstructor()
            // Intersection types map through their alternative. One without an alternative throws
            // AssertionError listing its member types.
            if (typeConstructor is IntersectionConstructor) {
                val alternative = typeConstructor.alternative
                if (alternative == null) {
                    val types = typeConstructor.types
                    throw AssertionError("There should be no intersection type in existing descriptors, but found: " + types.joinToString())
                }
                return mapType(io.sentry.config.a_2.T(alternative), mode, writeGenericType)
            }
            val descriptor = typeConstructor.declarationDescriptor()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
            // Error types map to error/NonExistentClass without a call to writeGenericType.
            if (ErrorUtils.isError(descriptor)) {
                val nonExistent = JvmTypeFactory.createObjectType("error/NonExistentClass")
                descriptor as ClassDeclaration
                return nonExistent
            }
            val isClass = descriptor is ClassDeclaration
            val forAnnotation = mode.forAnnotationParameter
            // Arrays must have exactly one type argument; any other count throws.
            if (isClass && BuiltIns.isArray(kotlinType)) {
                if (kotlinType.arguments().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val projection = kotlinType.arguments()[0] as TypeProjectionModel
                val elementType = projection.type()
                val elementMapped: Any?
                if (projection.projectionKind() == ProjectionVariance.IN_VARIANCE) {
                    // An in-projected element, as in Array<in T>, maps to java/lang/Object.
                    elementMapped = JvmTypeFactory.createObjectType("java/lang/Object")
                } else {
                    val variance = projection.projectionKind()
                    val argumentMode: MappingMode
                    // Outside annotation parameters, the element mode follows the projection's
                    // ordinal. Ordinal 0 picks invariantMode, 1 picks contravariantMode and any
                    // other picks argumentMode, each falling back to mode when unset. Annotation
                    // parameters keep mode itself.
                    if (!forAnnotation) {
                        val ordinal = variance.ordinal
                        argumentMode = if (ordinal != 0) {
                            if (ordinal != 1) {
                                mode.argumentMode ?: mode
                            } else {
                                mode.contravariantMode ?: mode
                            }
                        } else {
                            mode.invariantMode ?: mode
                        }
                    } else {
                        argumentMode = mode
                    }
                    elementMapped = mapType(elementType, argumentMode, writeGenericType)
                }
                // "[" before the element's descriptor gives the array type; an element mapped to
                // java/lang/String yields [Ljava/lang/String;. This branch does not pass the array
                // itself to writeGenericType.
                return JvmTypeFactory.createFromString("[" + JvmTypeFactory.toDescriptor(elementMapped as JvmTypeModel))
            }
            if (isClass) {
                // An inline class is replaced by its underlying type unless mode wraps inline
                // classes. The recursion uses a fresh MappingMode copied from mode's settings.
                // When no underlying type is found, mapping continues as for an ordinary class.
                if (InlineClassChecks.isInlineClass(descriptor) && !mode.wrapInlineClasses) {
                    val underlying = InlineTypes.unwrapInlineType(kotlinType, HashSet<Any?>()) as TypeArgument?
                    if (underlying != null) {
                        return mapType(
                            underlying,
                            MappingMode(
                                mode.boxPrimitives,
                                true,
                                mode.forAnnotationParameter,
                                mode.skipWildcards,
                                mode.skipWildcardsIfPossible,
                                mode.argumentMode,
                                mode.mapCollections,
                                mode.contravariantMode,
                                mode.invariantMode,
                                false,
                                512
                            ),
                            writeGenericType
                        )
                    }
                }
                // In annotation parameters, KClass maps to java/lang/Class.
                if (forAnnotation && BuiltIns.classFqNameEquals(descriptor as ClassDeclaration, BuiltInNames.kClass)) {
                    val classType = JvmTypeFactory.createObjectType("java/lang/Class")
                    writeGenericType.invoke(kotlinType, classType, mode)
                    return classType
                }
                var classDescriptor = descriptor as ClassDeclaration
                classDescriptor.original()
                // An enum entry maps to the declaration that contains it, so every entry shares
                // its enum's JVM name.
                if (classDescriptor.kind() == DeclarationKind.ENUM_ENTRY) {
                    classDescriptor = classDescriptor.containingDeclaration() as ClassDeclaration
                }
                // The name comes from buildJvmClassName on the original declaration, e.g.
                // com/example/Outer$Inner for a nested class.
                val objectType = JvmTypeFactory.createObjectType(buildJvmClassName(classDescriptor.original(), configuration))
                writeGenericType.invoke(kotlinType, objectType, mode)
                return objectType
            }
            // A type parameter maps to its upper bound, made nullable when the use site is marked
            // nullable. Generic writing switches to NoopGenericWriter for that recursion.
            if (descriptor is TypeParameterDeclaration) {
                val upperBound = io.sentry.config.a_2.D(descriptor)
                return mapType(
                    if (kotlinType.isMarkedNullable()) io.sentry.config.a_2.P(upperBound) else upperBound,
                    mode,
                    NoopGenericWriter.instance
                )
            }
            // Type aliases expand only when mode.expandTypeAliases is set. Any other descriptor,
            // or an alias without that flag, throws UnsupportedOperationException.
            if (descriptor !is TypeAliasDeclaration || !mode.expandTypeAliases) {
                throw UnsupportedOperationException("Unknown type $kotlinType")
            }
            return mapType((descriptor as DeserializedTypeAlias).expandedType(), mode, writeGenericType)
        }

        /**
         * Grid of blog categories drawn as a column of rows, each holding columnCount equal-width
         * cells. With null categories there is one column, cell spacing 8, and no extra padding or
         * border. The column modifier is built from the screen width, not the parent's.
         */
        @JvmStatic
        fun BlogCategoriesGrid(items: List<*>, categories: BlogThemeCategories?, composeView: View, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1552630062)
            val columnCount = if (categories != null) categories.columnCount else 1
            val displayMetrics = composeView.context.resources.displayMetrics
            // Screen width in dp: widthPixels divided by density, e.g. 1080 px at density 2.75
            // gives about 392.7.
            val widthDp = displayMetrics.widthPixels / displayMetrics.density
            val base = ModifierBuilder.empty
            val columnModifier = androidx.compose.foundation.layout.c_2.r(base, widthDp)
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, p, 0)
            val keyHash = p.compoundKeyHash
            val locals = p.currentLocals()
            val materialized = ModifierMaterializer.materialize(p, columnModifier)
            val factory = NodeSetters.factory
            p.startReusableNode()
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.useNode()
            }
            ComposerUtils.set(p, columnPolicy, NodeSetters.setMeasurePolicy)
            ComposerUtils.set(p, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (p.inserting || p.rememberedValue() != keyHash) {
                ComposeNodeHelper.applyKeyHash(keyHash, p, keyHash, setKeyHash)
            }
            ComposerUtils.set(p, materialized, NodeSetters.setModifier)
            p.startReplaceGroup(2100244541)
            val lastIndex = items.size - 1
            // A zero or negative column count throws IllegalArgumentException before any row is
            // built.
            if (columnCount <= 0) {
                throw IllegalArgumentException(ComposeNodeHelper.wrapNumber(columnCount, "Step must be positive, was: ", "."))
            }
            // lastRowStart is where the final row begins. The loop starts at 0, steps by
            // columnCount and stops after that row. Example: 7 items in 3 columns give lastIndex 6
            // and rows at 0, 3 and 6; the last row holds one item and two empty boxes. Rows are
            // emitted only when the value is non-negative.
            val lastRowStart = ProgressionMath.lastElement(0, lastIndex, columnCount)
            if (lastRowStart >= 0) {
                var rowStart = 0
                while (true) {
                    // Each row fills the full width and takes the category cell spacing, 8 by
                    // default, into its padding.
                    val cellSpacing = if (categories != null) categories.cellSpacing else 8
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                        0.0f,
                        cellSpacing.toFloat(),
                        1
                    )
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top, p, 0)
                    val rowKeyHash = p.compoundKeyHash
                    val rowLocals = p.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(p, rowModifier)
                    val rowFactory = NodeSetters.factory
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(rowFactory)
                    } else {
                        p.useNode()
                    }
                    ComposerUtils.set(p, rowPolicy, NodeSetters.setMeasurePolicy)
                    ComposerUtils.set(p, rowLocals, NodeSetters.setLocals)
                    val rowSetKeyHash = NodeSetters.setKeyHash
                    if (p.inserting || p.rememberedValue() != rowKeyHash) {
                        ComposeNodeHelper.applyKeyHash(rowKeyHash, p, rowKeyHash, rowSetKeyHash)
                    }
                    ComposerUtils.set(p, rowMaterialized, NodeSetters.setModifier)
                    val rowScope = RowScopeInstance.instance
                    p.startReplaceGroup(1702760279)
                    val rowEnd = rowStart + columnCount
                    // Each row visits columnCount slots. Slots past the end of items become empty
                    // boxes with the same weight, so a short last row keeps its cells as wide as
                    // those in full rows.
                    for (index in rowStart until rowEnd) {
                        if (index < items.size) {
                            p.startReplaceGroup(1246030105)
                            val cellModifier = rowScope.weight(Labels.padding(base, categories?.padding), 1.0f, true)
                            val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false)
                            val cellKeyHash = p.compoundKeyHash
                            val cellLocals = p.currentLocals()
                            val cellMaterialized = ModifierMaterializer.materialize(p, cellModifier)
                            val cellFactory = NodeSetters.factory
                            p.startReusableNode()
                            if (p.inserting) {
                                p.createNode(cellFactory)
                            } else {
                                p.useNode()
                            }
                            ComposerUtils.set(p, boxPolicy, NodeSetters.setMeasurePolicy)
                            ComposerUtils.set(p, cellLocals, NodeSetters.setLocals)
                            val cellSetKeyHash = NodeSetters.setKeyHash
                            if (p.inserting || p.rememberedValue() != cellKeyHash) {
                                ComposeNodeHelper.applyKeyHash(cellKeyHash, p, cellKeyHash, cellSetKeyHash)
                            }
                            ComposerUtils.set(p, cellMaterialized, NodeSetters.setModifier)
                            // Cell content gets a clickable modifier whose IndexedViewCallback
                            // holds the list, the index and composeView.
                            // ConditionalModifier.thenIf receives columnCount != 1 and
                            // SquareAspect.modifier, so single-column and multi-column grids shape
                            // their cells differently.
                            BlogCategoryItem(
                                items[index] as BlogCategoryItemModel,
                                categories,
                                ClickableHelpers.clickable(
                                    ConditionalModifier.thenIf(base, columnCount != 1, null, SquareAspect.modifier),
                                    IndexedViewCallback(items, index, composeView, 13)
                                ),
                                p,
                                72
                            )
                            p.end(true)
                            p.end(false)
                        } else {
                            p.startReplaceGroup(1246813909)
                            BoxKt.emptyBox(rowScope.weight(base, 1.0f, true), p, 0)
                            p.end(false)
                        }
                    }
                    p.end(false)
                    p.end(true)
                    // The loop ends when rowStart reaches lastRowStart. rowStart grows by
                    // columnCount each pass, so it lands on that value exactly.
                    if (rowStart == lastRowStart) {
                        break
                    }
                    rowStart = rowEnd
                }
            }
            val scope = RecomposeHelper.endNodeAndScope(p, false, true)
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    BlogCategoriesGrid(items, categories, composeView, c, changed or 1)
                }
            }
        }

        /**
         * Applies the theme's border, then clips to a rounded corner of the border style's radius,
         * then fills theme.backgroundColor. The radius is 0 when the theme or its border style is
         * missing.
         */
        @JvmStatic
        fun productCellBackground(modifier: Modifier, theme: ProductCellTheme?): Modifier {
            val bordered = BorderModifiers.border(modifier, theme?.borderStyle)
            val borderStyle = theme?.borderStyle
            val cornerRadius = if (theme != null && borderStyle != null) borderStyle.cornerRadius else 0
            return BackgroundModifiers.background(
                ClipModifiers.clip(bordered, RoundedShapes.roundedCorner(cornerRadius)),
                theme?.backgroundColor,
                ColorConverter.defaultShape
            )
        }

        /**
         * Takes density from the display metrics and font scale from the configuration.
         * FontScaleConverters supplies the converter for that scale, and LinearFontScale is used
         * when it returns null.
         */
        @JvmStatic
        fun createDensity(context: Context): DensityImpl {
            val fontScale = context.resources.configuration.fontScale
            return DensityImpl(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverters.forScale(fontScale) ?: LinearFontScale(fontScale)
            )
        }

        /**
         * Adds the border, then the background colour, then a composed CardSizeModifier built from
         * orientation and cardOptions. Unlike productCellBackground, nothing is clipped.
         */
        @JvmStatic
        fun productCardBackground(
            modifier: Modifier,
            theme: ProductCellTheme?,
            cardOptions: AlertHelper,
            orientation: ProductCardOrientation
        ): Modifier {
            val background = BackgroundModifiers.background(
                BorderModifiers.border(modifier, theme?.borderStyle),
                theme?.backgroundColor,
                ColorConverter.defaultShape
            )
            val sizeFactory = CardSizeModifier(9, orientation, cardOptions)
            return ModifierMaterializer.composed(background, Inspectors.noInspectorInfo, sizeFactory)
        }

        /**
         * One blog category tile: a centred box with the border, the item's own background colour
         * and rounded clipping. It holds the optional image and the title.
         */
        @JvmStatic
        fun BlogCategoryItem(item: BlogCategoryItemModel, categories: BlogThemeCategories?, modifier: Modifier, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-682379069)
            val center = Alignments.center
            val background = BackgroundModifiers.background(
                BorderModifiers.border(modifier, categories?.borderStyle),
                item.backgroundColor,
                ColorConverter.defaultShape
            )
            val borderStyle = categories?.borderStyle
            // Corner radius in dp, taken from the categories' border style and used for all four
            // corners; with no style the corners stay square.
            val radius: Float = if (categories != null && borderStyle != null) borderStyle.cornerRadius.toFloat() else 0f
            val corner = CornerSizeDp(radius)
            val clipped = ClipModifiers.clip(background, RoundedShape(corner, corner, corner, corner))
            val boxPolicy = BoxKt.boxMeasurePolicy(center, false)
            val keyHash = p.compoundKeyHash
            val locals = p.currentLocals()
            val materialized = ModifierMaterializer.materialize(p, clipped)
            val factory = NodeSetters.factory
            p.startReusableNode()
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.useNode()
            }
            ComposerUtils.set(p, boxPolicy, NodeSetters.setMeasurePolicy)
            ComposerUtils.set(p, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (p.inserting || p.rememberedValue() != keyHash) {
                ComposeNodeHelper.applyKeyHash(keyHash, p, keyHash, setKeyHash)
            }
            ComposerUtils.set(p, materialized, NodeSetters.setModifier)
            p.startReplaceGroup(1201906331)
            val imageUrl = item.imageUrl
            val base = ModifierBuilder.empty
            // The image appears only when the item has an imageUrl and is cropped to fill. The
            // title label is always drawn after it.
            if (imageUrl != null) {
                val imageModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                RemoteImageCalls.RemoteImage(imageModifier, item.imageUrl, categories?.image, false, ContentScales.crop, false, null, null, p, 25094, 232)
            }
            p.end(false)
            val titleModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            Labels.Label(titleModifier, null, 0, 0, item.title, categories?.title, null, null, null, null, true, 0, null, false, null, p, 262150, 6, 31694)
            p.end(true)
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    BlogCategoryItem(item, categories, modifier, c, changed or 1)
                }
            }
        }

        /**
         * Restores or creates a value that survives saved-state restoration, in the manner of
         * rememberSaveable. A holder remembered in the composition keeps the saver, registry, key,
         * value and inputs. A SaveableHolderUpdate is rebuilt when any of them changes and is
         * handed to ComposerUtils.sideEffect on every composition.
         */
        @JvmStatic
        fun rememberSaveableValue(
            inputs: Array<Any?>,
            saver: SaverModel?,
            key: String?,
            init: Function0<*>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): Any? {
            var saverToUse = saver
            var keyToUse = key
            // Bit 2 of defaults selects Savers.auto and bit 4 drops key. Without bit 2, saver must
            // be non-null, or the cast to SaverModel below fails.
            if ((defaults and 2) != 0) {
                saverToUse = Savers.auto
            }
            if ((defaults and 4) != 0) {
                keyToUse = null
            }
            val p = composer as ComposerImpl
            val keyHash = p.compoundKeyHash
            // A missing or empty key falls back to the composer's compound key hash in base 36;
            // for example, hash 1295 becomes "zz" and a negative hash keeps its minus sign.
            if (keyToUse == null || keyToUse.length == 0) {
                keyToUse = keyHash.toString(36)
            }
            val finalSaver = saverToUse as SaverModel
            val registry = p.consume(SaveableLocals.registry) as SaveableRegistry?
            var holderValue = p.rememberedValue()
            // ComposerDefaults.EMPTY marks a slot where nothing has been remembered yet.
            val empty = ComposerDefaults.EMPTY
            // First composition only. A value restored from the registry goes through
            // saver.restore, and init supplies the value when nothing was restored.
            if (holderValue == empty) {
                val restoredRaw = registry?.consumeRestored(keyToUse)
                val restored = if (restoredRaw != null) finalSaver.restore(restoredRaw) else null
                val initial = restored ?: init.invoke()
                holderValue = SaveableHolder(finalSaver, registry, keyToUse, initial, inputs)
                p.updateRememberedValue(holderValue)
            }
            val holder = holderValue as SaveableHolder
            var value: Any? = null
            // Inputs are compared element by element with Arrays.equals. Different contents
            // discard the held value, and init is called again for this composition.
            if (Arrays.equals(inputs, holder.inputs)) {
                value = holder.value
            }
            val result = value ?: init.invoke()
            val holderChanged = p.changedInstance(holder)
            // The update is rebuilt when the changed bits report a different saver, or when the
            // holder, registry, key, result or inputs changed since the last composition.
            val invalid = (((changed and 0x70) xor 0x30) > 32 && p.changedInstance(finalSaver) || (changed and 0x30) == 32) or
                holderChanged or p.changedInstance(registry) or p.changed(keyToUse) or p.changedInstance(result) or p.changedInstance(inputs)
            var update = p.rememberedValue()
            if (invalid || update == empty) {
                update = SaveableHolderUpdate(holder, finalSaver, registry, keyToUse, result, inputs)
                p.updateRememberedValue(update)
            }
            // The update runs as a side effect each composition; the result is returned whether or
            // not the update was rebuilt.
            ComposerUtils.sideEffect(update as Function0<*>, p)
            return result
        }

        /**
         * Product card that renders only the HORIZONTAL orientation, through
         * HorizontalProductCard. Any other orientation draws nothing here, though the restart
         * lambda is still installed.
         */
        @JvmStatic
        fun ProductCard(
            modifier: Modifier,
            state: ProductState,
            orientation: ProductCardOrientation,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: ScreenOrigin,
            onQuantityUpdated: Function2<*, *, *>,
            onAddToWishlistClicked: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1314878876)
            if (orientation == ProductCardOrientation.HORIZONTAL) {
                val shifted = changed shr 3
                HorizontalCardKt.HorizontalProductCard(
                    modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, p,
                    changed and 0xe or 0x1240 or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000)
                )
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    ProductCard(modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, c, changed or 1)
                }
            }
        }

        /**
         * Renders one name segment, wrapping it in backticks when it is listed in
         * RenderingKeywords.set, is empty, contains a character other than a letter, digit or
         * underscore, or starts with a code point that cannot begin a Java identifier. Examples:
         * abc_1 stays unchanged, while my-name and 1abc become `my-name` and `1abc`.
         */
        @JvmStatic
        fun renderNameSegment(segment: SimpleName): String {
            val asString = segment.asString()
            if (!RenderingKeywords.set.contains(asString)) {
                var i = 0
                while (true) {
                    if (i >= asString.length) {
                        // Reached once every character has passed; the first code point must still
                        // be able to start an identifier, which rules out a leading digit.
                        if (asString.length == 0 || !Character.isJavaIdentifierStart(asString.codePointAt(0))) {
                            break
                        }
                        return segment.asString()
                    }
                    val charAt = asString[i]
                    if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                        break
                    }
                    i++
                }
            }
            // Every rejected case ends here, with the original text wrapped in backticks.
            return "`" + segment.asString() + "`"
        }

        /**
         * Related-products block for the product page: a bold centred title, then a horizontal
         * list of vertical product cards fed from state.relatedProducts. Every action handler is
         * passed to the list unchanged.
         */
        @JvmStatic
        fun RelatedProductsSection(
            state: ModularProductHost,
            openNewProduct: OpenProductAction,
            onAddToWishlistClicked: ProductActionHandler,
            onAddToBasketClicked: BasketAction,
            onSubscribeToRestockNotification: ProductActionHandler,
            onQuantityUpdated: QuantityUpdateAction,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(2014010182)
            val base = ModifierBuilder.empty
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, p, 0)
            val keyHash = p.compoundKeyHash
            val locals = p.currentLocals()
            val materialized = ModifierMaterializer.materialize(p, base)
            val factory = NodeSetters.factory
            p.startReusableNode()
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.useNode()
            }
            ComposerUtils.set(p, columnPolicy, NodeSetters.setMeasurePolicy)
            ComposerUtils.set(p, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (p.inserting || p.rememberedValue() != keyHash) {
                ComposeNodeHelper.applyKeyHash(keyHash, p, keyHash, setKeyHash)
            }
            ComposerUtils.set(p, materialized, NodeSetters.setModifier)
            // The title style is fixed in code: bold, size 20, black, with 32 padding, and the
            // theme config plays no part.
            val titleModifier = Labels.padding(androidx.compose.foundation.layout.c_2.d(base, 1.0f), Padding(32))
            val title = StringResources.stringResource(p, R.string.product_related_title)
            val style = TextStyle("bold", 20, "#000000", true)
            val alignment = LabelAlignment.Center
            Labels.PlainLabel(
                titleModifier, null, 0, 0, title,
                LabelTheme(null, alignment, style),
                null, null, null, null, 0, null, false, null, p, 262144, 0, 16334
            )
            val listModifier = Labels.padding(androidx.compose.foundation.layout.c_2.f(base, 450f), Padding(32, 0, 64))
            val cardModifier = androidx.compose.foundation.layout.c_2.r(base, 180f)
            val origin = ScreenOrigin.PDP
            val orientation = Orientation.Horizontal
            val cardOrientation = ProductCardOrientation.VERTICAL
            val styles = StyleProvider.stylesFrom(p.consume(ConfigLocals.local) as ConfigSource)
            val relatedProducts = state.relatedProducts
            val header = RelatedProductsLambdas.header
            val shifted = changed shl 6
            // Cards are built from 180 and the list from 450 with its own padding, at origin PDP.
            // Styles come from the app config local.
            StringResources.ProductList(
                false, listModifier, origin, null, relatedProducts, cardOrientation, orientation, styles, null, null, false,
                cardModifier, null, openNewProduct, onAddToWishlistClicked, onAddToBasketClicked,
                onSubscribeToRestockNotification, onQuantityUpdated, header, null, p, 1805702,
                shifted and 0x1c00 or 0x6000030 or (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000),
                530176
            )
            p.end(true)
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    RelatedProductsSection(state, openNewProduct, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated, c, changed or 1)
                }
            }
        }

        /**
         * Joins segments with dots after rendering each through renderNameSegment; [kotlin,
         * my-name] becomes kotlin.`my-name`. An empty list gives an empty string.
         */
        @JvmStatic
        fun joinPathSegments(pathSegments: List<SimpleName>): String {
            val sb = StringBuilder()
            for (segment in pathSegments) {
                if (sb.length > 0) {
                    sb.append(".")
                }
                sb.append(renderNameSegment(segment))
            }
            return sb.toString()
        }

        /**
         * Price row for a product. It shows either a sold-out label alone, or the current price
         * followed, for a variation on sale, by the original price and optionally a save label and
         * a percentage. Row alignment follows attributes.textAlignment.
         */
        @JvmStatic
        fun PriceLabels(
            modifier: Modifier,
            attributes: VProductInfoBar,
            state: ProductState?,
            currencyHandler: CurrencyHandler,
            localFormat: LocalFormat,
            variationState: ProductVariationState?,
            hideFromPrice: Boolean,
            soldOut: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(450244852)
            var showSoldOut = soldOut
            // Bit 0x80 of defaults forces soldOut to false. ProductInfoBar sets that bit on its
            // first call, so that call never shows sold out.
            if ((defaults and 0x80) != 0) {
                showSoldOut = false
            }
            val textAlignment = attributes.textAlignment
            // Index 1 from the switch map gives a centred row and 2 an end-aligned one. Any other
            // value, including -1 for a null alignment, gives start.
            val alignmentIndex = if (textAlignment == null) -1 else AlignmentWhenMappings.`$SwitchMap$com$dorravex$model$config$Alignment`[textAlignment.ordinal]
            val arrangement = if (alignmentIndex != 1) {
                if (alignmentIndex != 2) Arrangements.start else Arrangements.end
            } else {
                Arrangements.center
            }
            val rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignments.top, p, 0)
            val keyHash = p.compoundKeyHash
            val locals = p.currentLocals()
            val materialized = ModifierMaterializer.materialize(p, modifier)
            val factory = NodeSetters.factory
            p.startReusableNode()
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.useNode()
            }
            ComposerUtils.set(p, rowPolicy, NodeSetters.setMeasurePolicy)
            ComposerUtils.set(p, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (p.inserting || p.rememberedValue() != keyHash) {
                ComposeNodeHelper.applyKeyHash(keyHash, p, keyHash, setKeyHash)
            }
            ComposerUtils.set(p, materialized, NodeSetters.setModifier)
            if (showSoldOut) {
                p.startReplaceGroup(-1402148399)
                Labels.PlainLabel(
                    null, null, 0, 0, StringResources.stringResource(p, R.string.product_cell_sold_out), attributes.generateSoldOutLabelTheme(),
                    null, null, null, null, 0, null, false, null, p, 262144, 0, 16335
                )
                p.end(false)
            } else {
                p.startReplaceGroup(-516671905)
                val product = state?.product
                val calculator = currencyHandler as PriceCalculator
                // The calculator supplies three prices: the current one for the variation, the
                // lowest for the product and the original for the variation.
                val price = calculator.currentPrice(product, variationState)
                val lowestPrice = calculator.lowestPrice(state?.product)
                val originalPrice = calculator.originalPrice(state?.product, variationState)
                val formattedPrice = localFormat.formatPrice(price, null)
                p.startReplaceGroup(-1402128942)
                val configLocal = ConfigLocals.local
                // The product_price_from wording applies only when the config enables
                // showFromPrice, hideFromPrice is false and price compares below lowestPrice. The
                // main label's sale theme follows state.isOnSale.
                val priceText = if ((p.consume(configLocal) as VennConfig).appConfig().showFromPrice && !hideFromPrice && price.compareTo(lowestPrice) < 0) {
                    StringResources.formattedStringResource(R.string.product_price_from, arrayOf<Any?>(formattedPrice), p)
                } else {
                    formattedPrice
                }
                p.end(false)
                Labels.Label(
                    null, null, 0, 0, priceText, attributes.generatePriceLabelTheme(state != null && state.isOnSale),
                    null, null, null, null, false, 0, null, false, null, p, 262144, 6, 31695
                )
                // The original-price block depends on variationState.isOnSale, not on state, so a
                // null variation shows no original price.
                if (variationState != null && variationState.isOnSale) {
                    val originalText = localFormat.formatPrice(originalPrice, null)
                    val saleColor = (p.consume(configLocal) as VennConfig).themeConfig().saleColor
                    Labels.Label(
                        null, null, 0, 0, originalText,
                        attributes.generateOriginalPriceLabelTheme(saleColor?.color, true),
                        null, null, null, null, false, 0, null, false, null, p, 262144, 6, 31695
                    )
                    // With displayPercentageOff, a save label and a percentage from
                    // PriceUtils.percentOff(price, originalPrice) follow, both in the config's
                    // sale colour.
                    if (attributes.displayPercentageOff) {
                        val offText = StringResources.stringResource(p, R.string.product_cell_discount_save)
                        val saleColor1 = (p.consume(configLocal) as VennConfig).themeConfig().saleColor
                        Labels.Label(
                            null, null, 0, 0, offText,
                            attributes.generateOriginalPriceLabelTheme(saleColor1?.color, false),
                            null, null, null, null, false, 0, null, false, null, p, 262144, 6, 31695
                        )
                        val percentText = StringResources.formattedStringResource(R.string.product_cell_discount_percentage, arrayOf<Any?>(PriceUtils.percentOff(price, originalPrice)), p)
                        val saleColor2 = (p.consume(configLocal) as VennConfig).themeConfig().saleColor
                        Labels.Label(
                            null, null, 0, 0, percentText,
                            attributes.generatePercentageOffLabelTheme(saleColor2?.color, false),
                            null, null, null, null, false, 0, null, false, null, p, 262144, 6, 31695
                        )
                    }
                }
                p.end(false)
            }
            p.end(true)
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    PriceLabels(modifier, attributes, state, currencyHandler, localFormat, variationState, hideFromPrice, showSoldOut, c, changed or 1, defaults)
                }
            }
        }

        /**
         * Renders a flexible type in short form when both bounds carry their expected prefixes.
         * Identical contents give the folded form; contents that differ only by nullability give
         * the folded form plus "!". Any other pair, or a missing prefix, returns null.
         */
        @JvmStatic
        fun renderFlexibleType(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val lowerContent = lowerRendered.substring(lowerPrefix.length)
                val upperContent = upperRendered.substring(upperPrefix.length)
                // flexibleContent is RecomposeHelper.join of foldedPrefix and the lower content;
                // both successful returns use it.
                val flexibleContent = RecomposeHelper.join(foldedPrefix, lowerContent)
                if (lowerContent == upperContent) {
                    return flexibleContent
                }
                // Example: a lower content String and an upper content String? differ only by
                // nullability, so the result gets a trailing "!".
                if (isNullableVariant(lowerContent, upperContent)) {
                    return "$flexibleContent!"
                }
            }
            return null
        }

        /**
         * Category list. It chunks categories and discover-more items into rows of the theme's
         * column count and passes them to SectionedGrid with three lambdas: the category header as
         * content, CategoryRowContent for each row and DiscoverMoreRowContent for the extra
         * section.
         */
        @JvmStatic
        fun CategoryListSection(
            modifier: Modifier,
            theme: ListTheme?,
            theme1: LabelTheme?,
            categories: List<Category>,
            onItemClicked: ItemClickAction,
            discoverMoreItems: List<Category>,
            showDiscover: Boolean,
            theme2: ListSeparatorTheme?,
            category: Category?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(841174736)
            // Defaults bits: 1 gives an empty modifier, 0x40 forces showDiscover to true and 0x80
            // clears the separator theme.
            val actualModifier = if ((defaults and 1) != 0) ModifierBuilder.empty else modifier
            var showDiscover1 = showDiscover
            if ((defaults and 0x40) != 0) {
                showDiscover1 = true
            }
            val separator = if ((defaults and 0x80) != 0) null else theme2
            val columns = if (theme != null) theme.columnCount else 1
            // Rows of up to columns items; 5 categories in 2 columns give [a, b], [c, d], [e].
            // chunked throws IllegalArgumentException when the column count is zero or negative.
            val rows = ArrayList<List<Any?>>(categories.chunked(columns))
            val background = BackgroundModifiers.background(actualModifier, theme?.backgroundColor, ColorConverter.defaultShape)
            var padding: Padding? = null
            if (theme != null) {
                val themePadding = theme.padding
                // The theme's padding is copied with 8 passed to copy before conversion; when the
                // theme has no padding, null is converted.
                if (themePadding != null) {
                    padding = themePadding.copy(8)
                }
            }
            val paddingValues = PaddingConversions.toPaddingValues(padding)
            // showDiscover becomes SectionedGrid's hasSections, which picks the unpadded column
            // when true, so paddingValues only matter when it is false.
            SectionedGrid(
                background,
                rows,
                ArrayList(discoverMoreItems.chunked(columns)),
                paddingValues,
                showDiscover1,
                ComposableLambdas.composableLambda(-302440777, CategoryRowContent(columns, theme1, theme, onItemClicked, separator, rows), p),
                ComposableLambdas.composableLambda(143096534, DiscoverMoreRowContent(columns, theme1, theme, rows), p),
                ComposableLambdas.composableLambda(-6087174, CategoryHeaderContent(category, 28), p),
                p,
                changed shr 6 and 0xe000 or 0xdb0240
            )
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    CategoryListSection(actualModifier, theme, theme1, categories, onItemClicked, discoverMoreItems, showDiscover1, separator, category, c, changed or 1, defaults)
                }
            }
        }

        /**
         * Opens home with both arguments null.
         */
        @JvmStatic
        fun showHomeScreen(router: NavigationHandler) {
            (router as Router).openHome(null, null)
        }

        /**
         * Packs two floats into one Long, the first in the high 32 bits and the second in the low
         * 32, using raw bits so NaN payloads are kept. Example: 1f and 2f, with bits 0x3F800000
         * and 0x40000000, give 0x3F80000040000000; halveOffset reads this layout back.
         */
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(f1).toLong()
            // The low-half mask matters: a negative second value has its sign bit set, and toLong
            // would spread that bit across the high half.
            return java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL or (high shl 32)
        }

        /**
         * True when upper is lower with question marks added. That means equal after removing
         * every ?, or exactly lower plus "?", or lower wrapped as "(lower)?". Examples:
         * List<String> against List<String?>? passes by removal, () -> Unit against (() -> Unit)?
         * passes by wrapping, and Int against Long fails.
         */
        @JvmStatic
        fun isNullableVariant(lower: String, upper: String): Boolean {
            if (lower != upper.replace("?", "")) {
                if ((!upper.endsWith("?") || "$lower?" != upper) && "($lower)?" != upper) {
                    return false
                }
            }
            return true
        }

        /**
         * Product info bar for the product page. It resolves the variation state used for pricing,
         * then draws a weighted price area followed by the action buttons in one padded row.
         * moduleConfig must be a VProductInfoBar, or the cast fails.
         */
        @JvmStatic
        fun ProductInfoBar(
            moduleConfig: ModuleConfig,
            state: ProductState?,
            currencyHandler: CurrencyHandler,
            localFormat: LocalFormat,
            variationState: ProductVariationState?,
            customer: Customer?,
            onAddToWishlistClicked: Function1<*, *>,
            onShareUrlClicked: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as ComposerImpl
            val bar = CastingHelpers.startAndCast(
                p, -688075438, moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VProductInfoBar"
            ) as VProductInfoBar
            p.startReplaceGroup(-17578218)
            // The pricing state comes from the product state with the selected variation, the
            // customer and the InfoConfig local; it is null whenever state is null.
            val pricingState = state?.getProductVariationStateForPricing(variationState, customer, p.consume(InfoConfigKey.local) as InfoConfig)
            p.end(false)
            val base = ModifierBuilder.empty
            val fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val backgroundColor = bar.backgroundColor
            val barModifier = androidx.compose.foundation.layout.a_2.l(
                BackgroundModifiers.background(fillWidth, backgroundColor?.color, ColorConverter.defaultShape),
                bar.padding.toFloat(),
                0.0f,
                2
            )
            val rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top, p, 0)
            val keyHash = p.compoundKeyHash
            val locals = p.currentLocals()
            val materialized = ModifierMaterializer.materialize(p, barModifier)
            val factory = NodeSetters.factory
            p.startReusableNode()
            if (p.inserting) {
                p.createNode(factory)
            } else {
                p.useNode()
            }
            ComposerUtils.set(p, rowPolicy, NodeSetters.setMeasurePolicy)
            ComposerUtils.set(p, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (p.inserting || p.rememberedValue() != keyHash) {
                ComposeNodeHelper.applyKeyHash(keyHash, p, keyHash, setKeyHash)
            }
            ComposerUtils.set(p, materialized, NodeSetters.setModifier)
            val rowScope = RowScopeInstance.instance
            // Purchasable case: a pricing state with stock above zero, or a preview product.
            // state!! cannot throw here, because a non-null pricing state requires a non-null
            // state.
            if (pricingState != null && (pricingState.maxQuantity > 0 || state!!.isPreview)) {
                p.startReplaceGroup(-575677330)
                // hideFromPrice is true whenever a variation is selected, and the 128 defaults
                // value sets bit 0x80, which forces soldOut off.
                PriceLabels(rowScope.weight(base, 1.0f, true), bar, state, currencyHandler, localFormat, pricingState, variationState != null, false, p, 299584, 128)
                p.end(false)
            } else if (variationState != null && variationState.maxQuantity == 0) {
                // A selected variation with zero stock: hideFromPrice is true, and displaySoldOut
                // in the app config decides whether the sold-out label replaces the prices.
                p.startReplaceGroup(-575105504)
                if ((p.consume(ConfigLocals.local) as VennConfig).appConfig().displaySoldOut) {
                    p.startReplaceGroup(-575001189)
                    PriceLabels(rowScope.weight(base, 1.0f, true), bar, state, currencyHandler, localFormat, pricingState, true, true, p, 14455360, 0)
                    p.end(false)
                } else {
                    p.startReplaceGroup(-574499423)
                    PriceLabels(rowScope.weight(base, 1.0f, true), bar, state, currencyHandler, localFormat, pricingState, true, false, p, 14455360, 0)
                    p.end(false)
                }
                p.end(false)
            } else {
                // Neither case applies: the price area is an empty group, and only the actions are
                // drawn.
                p.startReplaceGroup(-574014769)
                p.end(false)
            }
            val shifted = changed shr 12
            // The changed bits for the two callbacks move down 12 places. onAddToWishlistClicked
            // goes from bits 19–21 here to bits 7–9 in InfoBarActions, and onShareUrlClicked from
            // 22–24 to 10–12.
            InfoBarActions(bar, state, onAddToWishlistClicked, onShareUrlClicked, p, shifted and 0x380 or 0x48 or (shifted and 0x1c00))
            p.end(true)
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    ProductInfoBar(moduleConfig, state, currencyHandler, localFormat, variationState, customer, onAddToWishlistClicked, onShareUrlClicked, c, changed or 1)
                }
            }
        }

        /**
         * Warning-level counterpart of logError: a breadcrumb at WARNING, then Log.w.
         */
        @JvmStatic
        fun logWarning(tag: String?, message: String?): Int {
            addLogBreadcrumb(tag, SentryLevel.WARNING, message, null)
            return Log.w(tag, message)
        }

        /**
         * Lazy vertical grid with the theme's column count, or 1 without a theme.
         * ProductGridContent receives the items, both modifiers, the themes, the content provider
         * and the click action to build the cells.
         */
        @JvmStatic
        fun ProductGrid(
            modifier: Modifier,
            modifier1: Modifier,
            items: List<*>,
            theme: ListTheme?,
            theme1: LabelTheme?,
            onItemClicked: ItemClickAction,
            theme2: ListSeparatorTheme?,
            contentProvider: ListContentProvider,
            composer: Composer,
            changed: Int
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-144469636)
            LazyGridKt.LazyVerticalGrid(
                FixedColumns(if (theme != null) theme.columnCount else 1),
                modifier, null, null, false, null, null, null, false,
                ProductGridContent(items, modifier1, theme1, theme, theme2, contentProvider, onItemClicked, 0),
                p,
                changed shl 3 and 0x70,
                508
            )
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    ProductGrid(modifier, modifier1, items, theme, theme1, onItemClicked, theme2, contentProvider, c, changed or 1)
                }
            }
        }

        /**
         * As logWarning, with the throwable passed to Log.w and its message, when present, added
         * to the breadcrumb.
         */
        @JvmStatic
        fun logWarningWithCause(tag: String?, message: String?, throwable: Throwable?): Int {
            addLogBreadcrumb(tag, SentryLevel.WARNING, message, throwable)
            return Log.w(tag, message, throwable)
        }

        /**
         * Gap between list cells. It draws a spacer of theme.cellSpacing, cut to an int so 8.7
         * becomes 8, then the separator when the theme defines one. A null theme draws neither.
         */
        @JvmStatic
        fun ListSpacing(theme: ListTheme?, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(512863664)
            val spacing: Number? = theme?.cellSpacing
            p.startReplaceGroup(1885713590)
            if (spacing != null) {
                val intValue = spacing.toInt()
                SpacerKt.spacer(p, androidx.compose.foundation.layout.c_2.f(ModifierBuilder.empty, intValue.toFloat()))
            }
            p.end(false)
            val separator = theme?.separator
            if (separator != null) {
                ClickableHelpers.Separator(null, separator, p, 64, 1)
            }
            val scope = p.endRestartGroup()
            if (scope != null) {
                scope.block = { c: Composer, _: Int ->
                    ListSpacing(theme, c, changed or 1)
                }
            }
        }

        /**
         * Breadcrumb at ERROR, then Log.wtf with the throwable; Log.wtf's result is returned.
         */
        @JvmStatic
        fun logWtfWithCause(tag: String?, message: String?, throwable: Throwable?): Int {
            addLogBreadcrumb(tag, SentryLevel.ERROR, message, throwable)
            return Log.wtf(tag, message, throwable)
        }

        /**
         * Builds the reflection Caller for a property's getter or setter. Local properties get
         * EmptyCaller. Otherwise the property's JVM signature decides between a compiled accessor
         * method, a backing field, an inline-class unbox method and a Java getter or setter, and
         * bound properties get variants that hold the coerced receiver. All results except
         * mapped-signature ones pass through ColorUtils.wrapInlineCaller.
         */
        @JvmStatic
        fun createPropertyAccessor(accessor: PropertyAccessor, isGetter: Boolean): Caller {
            val result: Caller
            if (DeclarationContainer.patterns.isLocalSignature(accessor.property().signature)) {
                result = EmptyCaller.instance
            } else {
                val signature = RuntimeTypeMapper.mapPropertySignature(accessor.property().descriptor())
                val caller: Caller
                if (signature is KotlinPropertySignature) {
                    val proto = signature.proto
                    var method: Method? = null
                    // Bit 4 of the proto's bitField gates reading proto.getter, and bit 8 gates
                    // proto.setter. Without the bit, method stays null and the fallbacks below
                    // apply.
                    val methodSignature = if (isGetter) {
                        if ((proto.bitField and 4) == 4) proto.getter else null
                    } else if ((proto.bitField and 8) == 8) {
                        proto.setter
                    } else {
                        null
                    }
                    if (methodSignature != null) {
                        val container = accessor.property().container
                        val nameResolver = signature.nameResolver
                        // The method is looked up in the property's container by a name and a
                        // descriptor, both resolved to text through the signature's name resolver.
                        method = container.findMethod(nameResolver.getString(methodSignature.name), nameResolver.getString(methodSignature.desc))
                    }
                    if (method == null) {
                        // With no method, a private underlying property of an inline class is read
                        // through that class's unbox method. ReflectionError is thrown when no
                        // inline class is found.
                        if (InlineClassChecks.isUnderlyingProperty(accessor.property().descriptor()) &&
                            accessor.property().descriptor().visibility == Visibilities.privateVisibility
                        ) {
                            val inlineClass = ColorUtils.inlineClassOf(accessor.property().descriptor().containingDeclaration())
                                ?: throw ReflectionError("Underlying property of inline class ${accessor.property()} should have a field")
                            val unboxMethod = ColorUtils.unboxMethod(inlineClass, accessor.property().descriptor())
                            caller = if (accessor.isBound()) {
                                BoundUnboxCaller(unboxMethod, boxedReceiver(accessor))
                            } else {
                                UnboxCaller(unboxMethod, listOf(unboxMethod.declaringClass))
                            }
                        } else {
                            // Any other property without an accessor method falls back to its Java
                            // field, loaded lazily; a missing field throws ReflectionError.
                            val field = (accessor.property().javaFieldLazy as Lazy<*>).value as Field?
                                ?: throw ReflectionError("No accessors or field is found for property ${accessor.property()}")
                            caller = createFieldAccessor(accessor, isGetter, field)
                        }
                    } else if (!java.lang.reflect.Modifier.isStatic(method.modifiers)) {
                        // Instance accessor methods: bound properties get the coerced receiver,
                        // unbound ones MethodCaller with 0.
                        caller = if (accessor.isBound()) {
                            BoundInstanceMethodCaller(method, boxedReceiver(accessor))
                        } else {
                            MethodCaller(method, 0)
                        }
                    } else if (accessor.property().descriptor().annotations.hasAnnotation(ReflectNames.jvmStatic)) {
                        // Static methods of @JvmStatic properties: bound ones use
                        // BoundJvmStaticCaller without storing the receiver, unbound ones
                        // MethodCaller with 1.
                        caller = if (accessor.isBound()) BoundJvmStaticCaller(method) else MethodCaller(method, 1)
                    } else if (accessor.isBound()) {
                        // Other static methods keep the coerced receiver when bound, or use
                        // MethodCaller with 2 when unbound.
                        caller = BoundStaticCaller(method, boxedReceiver(accessor))
                    } else {
                        caller = MethodCaller(method, 2)
                    }
                } else if (signature is JavaFieldSignature) {
                    // A plain Java field property goes straight to createFieldAccessor.
                    caller = createFieldAccessor(accessor, isGetter, signature.field)
                } else if (signature is JavaMethodSignature) {
                    // Java getter–setter pairs: asking for the setter of a property without one
                    // throws ReflectionError.
                    val method = if (isGetter) {
                        signature.getterMethod
                    } else {
                        signature.setterMethod
                            ?: throw ReflectionError("No source found for setter of Java method property: ${signature.getterMethod}")
                    }
                    caller = if (accessor.isBound()) {
                        BoundInstanceMethodCaller(method, boxedReceiver(accessor))
                    } else {
                        MethodCaller(method, 0)
                    }
                } else if (signature is MappedPropertySignature) {
                    // Mapped signatures: the setter case throws when none is declared, and the
                    // method is found by its JVM name and descriptor, throwing ReflectionError
                    // when absent.
                    val accessorSignature = if (isGetter) {
                        signature.getterSignature
                    } else {
                        signature.setterSignature
                            ?: throw ReflectionError("No setter found for property ${accessor.property()}")
                    }
                    val container = accessor.property().container
                    val jvmSignature = accessorSignature.signature
                    val desc = jvmSignature.desc
                    val method = container.findMethod(jvmSignature.name, desc)
                        ?: throw ReflectionError("No accessor found for property ${accessor.property()}")
                    java.lang.reflect.Modifier.isStatic(method.modifiers)
                    // This branch returns directly, so its caller skips wrapInlineCaller, and a
                    // bound property always gets BoundInstanceMethodCaller.
                    if (accessor.isBound()) {
                        return BoundInstanceMethodCaller(method, boxedReceiver(accessor))
                    }
                    return MethodCaller(method, 0)
                } else {
                    throw UnexpectedBranchException(0)
                }
                // The chosen caller is wrapped through ColorUtils.wrapInlineCaller with the
                // accessor's descriptor.
                result = ColorUtils.wrapInlineCaller(caller, accessor.accessorDescriptor(), false)
            }
            return result
        }

        /**
         * Like logWtfWithCause without a throwable, except that it drops Log.wtf's return value.
         */
        @JvmStatic
        fun logWtf(tag: String?, message: String?) {
            addLogBreadcrumb(tag, SentryLevel.ERROR, message, null)
            Log.wtf(tag, message)
        }

        /**
         * Fills the object held in breadcrumb with the fixed string Logcat, the message and the
         * level. The tag and the throwable's message are added through breadcrumb.c under the
         * labels tag and throwable. The object is then handed to io.sentry.Q0_2.b().f.
         */
        @JvmStatic
        fun addLogBreadcrumb(tag: String?, level: SentryLevel, message: String?, throwable: Throwable?) {
            val breadcrumb = io.sentry.d_2()
            breadcrumb.f = "Logcat"
            breadcrumb.c = message
            breadcrumb.h = level
            if (tag != null) {
                breadcrumb.c(tag, "tag")
            }
            // Only the throwable's message is recorded, never its stack trace. A throwable without
            // a message adds nothing.
            if (throwable != null && throwable.message != null) {
                breadcrumb.c(throwable.message, "throwable")
            }
            io.sentry.Q0_2.b().f(breadcrumb)
        }

        /**
         * Adds the subscription to the container, so disposing the container later disposes it
         * too.
         */
        @JvmStatic
        fun addTo(disposable: Subscription, compositeDisposable: DisposableContainer) {
            compositeDisposable.add(disposable)
        }

        /**
         * Builds a POST request for the path <appId>/app_indexing carrying the view tree, app
         * version, platform, request type and device session id. A null tree returns null before
         * anything is built.
         */
        @JvmStatic
        fun buildAppIndexingRequest(tree: String?, credentials: Credentials?, appId: String?): ApiRequest? {
            if (tree == null) {
                return null
            }
            // Locale.US keeps the path free of locale-specific formatting; a null appId appears as
            // the text null.
            val graphPath = String.format(Locale.US, "%s/app_indexing", appId)
            val request = RequestFactory.newPostRequest(credentials, graphPath, null, null)
            // Parameters already set by RequestFactory are kept and extended; a request without a
            // Bundle gets a new one.
            var parameters = request.parameters
            if (parameters == null) {
                parameters = Bundle()
            }
            parameters.putString("tree", tree)
            val context = SdkContext.appContext()
            // The app version comes from the package manager for this package, with a fallback
            // when the package is not found.
            val versionName: String = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            parameters.putString("app_version", versionName)
            parameters.putString("platform", "android")
            parameters.putString("request_type", "app_indexing")
            parameters.putString("device_session_id", DeviceSessions.deviceSessionId())
            request.parameters = parameters
            // The request is returned unsent, with RequestCallback(2) attached; the caller decides
            // when to run it.
            request.setCallback(RequestCallback(2))
            return request
        }

        /**
         * Adds two ints in Long arithmetic and fails on overflow instead of wrapping around.
         */
        @JvmStatic
        fun checkedAdd(a: Int, b: Int): Int {
            val sum = a.toLong() + b
            val result = sum.toInt()
            // Narrowing changes the value only on overflow. Int.MAX_VALUE + 1 is 2147483648 as a
            // Long but -2147483648 as an Int, so ArithmeticException is thrown with both operands
            // in the message.
            if (sum != result.toLong()) {
                throw ArithmeticException(ComposeNodeHelper.formatPair("overflow: checkedAdd(", a, b, ", ", ")"))
            }
            return result
        }

        @JvmStatic
        fun createFieldAccessor(accessor: PropertyAccessor, isGetter: Boolean, field: Field): FieldCaller {
            val descriptor = accessor.property().descriptor()
            val containingDeclaration = descriptor.containingDeclaration()
            // Companion object fields that live on the outer class are accessed like instance fields
            val isCompanionField = DescriptorChecks.isCompanionObject(containingDeclaration) && run {
                val outer = containingDeclaration.containingDeclaration()
                !DescriptorChecks.isKind(outer, DeclarationKind.INTERFACE) && !DescriptorChecks.isKind(outer, DeclarationKind.ANNOTATION_CLASS) ||
                    descriptor is DeserializedProperty && JvmProtoChecks.isMovedFromInterfaceCompanion(descriptor.proto)
            }
            // A static field that is not a companion field is read without any receiver.
            if (!isCompanionField && java.lang.reflect.Modifier.isStatic(field.modifiers)) {
                // With @JvmStatic, getters use BoundStaticFieldGetter when bound and FieldGetter
                // with true and 1 otherwise. Setters take isReferenceType as their notNull flag.
                if (accessor.property().descriptor().annotations.hasAnnotation(ReflectNames.jvmStatic)) {
                    if (isGetter) {
                        if (accessor.isBound()) {
                            return BoundStaticFieldGetter(field, false)
                        }
                        return FieldGetter(field, true, 1)
                    }
                    if (accessor.isBound()) {
                        val notNull = isReferenceType(accessor)
                        return BoundStaticFieldSetter(field, notNull, false)
                    }
                    val notNull = isReferenceType(accessor)
                    return FieldSetter(field, notNull, true, 1)
                }
                // Static fields without @JvmStatic use the same 2-variant getter or setter whether
                // the accessor is bound or not.
                if (isGetter) {
                    return FieldGetter(field, false, 2)
                }
                val notNull = isReferenceType(accessor)
                return FieldSetter(field, notNull, false, 2)
            }
            // Instance and companion fields: bound accessors store the coerced receiver, while
            // unbound ones use FieldGetter or FieldSetter with true and 0.
            val fieldCaller: FieldCaller
            if (isGetter) {
                fieldCaller = if (accessor.isBound()) {
                    val receiver = boxedReceiver(accessor)
                    BoundFieldGetter(field, receiver)
                } else {
                    FieldGetter(field, true, 0)
                }
            } else if (accessor.isBound()) {
                val notNull = isReferenceType(accessor)
                val receiver = boxedReceiver(accessor)
                fieldCaller = BoundFieldSetter(field, notNull, receiver)
            } else {
                val notNull = isReferenceType(accessor)
                fieldCaller = FieldSetter(field, notNull, true, 0)
            }
            return fieldCaller
        }

        /**
         * True when the property's declared type is not nullable; setters receive this as their
         * notNull flag.
         */
        @JvmStatic
        fun isReferenceType(accessor: PropertyAccessor): Boolean =
            !TypeUtilsKt.isNullableType(accessor.property().descriptor().type)

        /**
         * JVM internal name of a class: package segments joined by slashes, and nested classes
         * joined to their outer class by $. Class Inner inside Outer in package com.example gives
         * com/example/Outer$Inner. A top-level class in the root package gives just its name.
         */
        @JvmStatic
        fun buildJvmClassName(klass: ClassDeclaration, typeMappingConfiguration: JvmTypeFactory): String {
            val container = klass.containingDeclaration()
            var name: SimpleName? = klass.name
            // Missing or special names become SpecialNames.noName before the identifier is taken.
            if (name != null) {
                if (name.special) {
                    name = SpecialNames.noName
                }
            } else {
                name = SpecialNames.noName
            }
            var identifier = name!!.identifier()
            if (container is PackageFragment) {
                val fqName: QualifiedName = (container as PackageFragmentImpl).fqName
                if (!fqName.isRoot()) {
                    identifier = fqName.asString().replace('.', '/') + "/" + identifier
                }
                return identifier
            }
            // Only a package or a class may contain the class being named; any other container
            // throws IllegalArgumentException.
            val outer = (if (container is ClassDeclaration) container else null)
                ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
            return buildJvmClassName(outer, typeMappingConfiguration) + "\$" + identifier
        }

        /**
         * Turns a serialized int or long array into a LongArray. An IntArray is widened into a new
         * array, so [1, 2] becomes [1L, 2L]. A LongArray is returned as the same instance, and
         * null or any other type gives null.
         */
        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val longArray = LongArray(serializable.size)
                for (i in serializable.indices) {
                    longArray[i] = serializable[i].toLong()
                }
                return longArray
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        /** Writes the string [value] under [key] (removes the key for null), as the OTP sign-up saves the new customer. */
        @JvmStatic
        fun putString(preferences: android.content.SharedPreferences, key: String, value: String?) =
            app.ui.util2.AppUtils.putStringPref(preferences, key, value)

        /**
         * [bar] for [state] without the customer's pricing: its first variation's price (in the sale
         * theme when it has a higher compare-at price), then the wishlist action (hands [state] to
         * [onAddToWishlistClicked]) and the share action ([onShareUrlClicked]) unless the bar hides them.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ProductInfoBar(
            bar: VProductInfoBar?, state: ProductState?, onAddToWishlistClicked: Function1<*, *>?, onShareUrlClicked: Function0<*>?,
            composer: Composer, changed: Int,
        ) = labels.invokeComposable(composer) {
            // Nothing is drawn unless both bar and state are present.
            if (bar != null && state != null) {
                val variation = state.variations.firstOrNull()
                val price = variation?.price
                // Only the first variation counts. It is on sale when its compare-at amount parses
                // and exceeds the price, e.g. 25.00 over 20.00. A missing or unparsable price
                // compares the original with itself, so it is not a sale, and no variations means
                // no sale.
                val original = variation?.compareAtPrice?.amount?.toDoubleOrNull()
                val onSale = original != null && original > (price?.amount?.toDoubleOrNull() ?: original)
                androidx.compose.foundation.layout.Row(
                    Modifier.fillMaxWidth().padding(horizontal = bar.padding.dp),
                ) {
                    // The price text joins amount and currency code with a space and skips nulls,
                    // e.g. 20.00 USD; with no price the text is null.
                    labels.ThemedLabel(
                        modifier = Modifier.weight(1f),
                        text = price?.let { listOfNotNull(it.amount, it.currencyCode).joinToString(" ") },
                        theme = bar.generatePriceLabelTheme(onSale),
                    )
                    // Unlike the other ProductInfoBar, a null hide flag shows the button, since
                    // only true hides it. A null callback hides it as well, and a tap passes state
                    // to the callback.
                    val onWishlist = onAddToWishlistClicked as ((Any?) -> Any?)?
                    if (bar.hideWishlistButton != true && onWishlist != null) {
                        labels.ThemedLabel(
                            text = androidx.compose.ui.res.stringResource(com.dorravex.android.R.string.pdp_wishlist_add),
                            theme = null,
                            onClick = { onWishlist(state) },
                        )
                    }
                    // The share label follows the same rule with hideProductButtons and calls
                    // onShareUrlClicked on tap.
                    if (bar.hideProductButtons != true && onShareUrlClicked != null) {
                        labels.ThemedLabel(
                            text = androidx.compose.ui.res.stringResource(com.dorravex.android.R.string.pdp_share),
                            theme = null,
                            onClick = { onShareUrlClicked.invoke() },
                        )
                    }
                }
            }
        }
    }
}
