/*
 * Groups many small Compose content and modifier callbacks behind one three-argument function
 * object. The `kind` chosen at construction picks a branch of `invoke`, and `value` and `extra`
 * are cast to whatever that branch needs: themes, fragments, states, view models or callbacks.
 * Most branches take p2 as the Composer and p3 as a change-flag Int, test it against a mask, and
 * otherwise pass theme data, with string and default fallbacks, to the drawing calls. Kinds 8 and
 * 24 return a Modifier, kind 15 returns an I.g0_2 and kind 11 returns the result of `scope.z`; the
 * rest return Unit. The longer branches live in private helpers that read the same `value` and
 * `extra` fields.
 */
package app.ui.compose2

import com.dorravex.android.R
import account.AccountAction
import app.account.LoyaltyLionLambda
import actions.FieldActionLambda
import actions.NavigationActionLambda
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composelocals.AndroidCompositionLocals_androidKt
import com.dorravex.android.feature.brands.BrandsViewModel
import brands.ValueChangeLambda
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.StyledTheme
import com.dorravex.model.theme.account.AccountInfoTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.ClearButtonTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VProductRecommendations
import com.dorravex.presentation.settings.MarketsConfigViewModel
import com.dorravex.presentation.settings.SettingsViewModel
import config.VennConfig
import details.DescriptionState
import fields.ClearableField
import imagescreen.ImageScreen
import imagescreen.ImageScreenState
import collections.CollectionsKt
import kotlin.jvm.internal.Lambda
import k0.*
import blog.BlogListFragment
import E0.J
import E0.M
import N.b
import N.d
import U0.B
import U0.K
import U0.a_4
import U0.b
import U0.z
import I.a
import J.a
import s1.a
import n6.T_2
import orders.OrderDetailsFragment
import otp.OtpFragment
import com.dorravex.android.ui.storepassword.StorePasswordViewModel
import config.VennConfig as VennConfigImpl
import screen.HostContentLambda
import host.VennComposeHost
import s0.a_2 as HostScreen
import settings.SettingsActionLambda
import settings.SettingsFragment
import shop.ShopState
import app.subscription.SubscriptionManagementFragment
import app.subscription.Ready
import app.subscription.SubscriptionsLoading
import app.subscription.SubscriptionsResult
import app.subscription.SubscriptionState
import widgets.ItemsContentLambda
import H8.e
import D0.a
import D0.h
import Q0.c

/**
 * Each instance is bound to one branch by `kind`, and `value` and `extra` hold that branch's
 * inputs. Both are cast unchecked inside `invoke`, so an instance built with objects that don't
 * match its kind fails with ClassCastException only when it is invoked. Any kind outside 0 to 28
 * reaches the else branch, which expects an AccountTheme? in `value` and an AccountAction in
 * `extra`.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 6: `value` is the ProductState whose image count picks the extra positions, and `extra`
     * is the four-argument callback handed on for each position.
     */
    constructor(state: ProductState, function: Function4<*, *, *, *, *>) : this(6, state, function)

    /**
     * Kind 7: `value` is a list whose elements are each cast to ProductState and drawn at image
     * index 0, all with the same callback.
     */
    constructor(list: List<*>, function: Function4<*, *, *, *, *>) : this(7, list, function)

    /**
     * Kind 11 reverses the usual order: `value` is a predicate applied to the H.n0_2's `d.value`,
     * and `extra` is the H.n0_2 itself.
     */
    constructor(function: Function1<*, *>, state: H.n0_2) : this(11, function, state)

    /**
     * The meaning of p1, p2 and p3 depends on the branch. In most branches they are a scope or
     * modifier, a Composer and a change-flag Int. Kind 11 gets a measure scope, a measurable and a
     * constraints holder, and kind 20 gets two pointer changes and an offset. Every branch returns
     * on its own, so no branch falls through into the next.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // C() is consulted only when `changed` masked with 0x51 equals exactly 16. For
                // example, changed = 16 gives 16 and can reach composer.P(), while changed = 17
                // gives 17 and always builds the back icon.
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    // The 28f-sized base is wrapped by j4.L_2.z together with ScreenActionLambda
                    // kind 1, which is bound to the BlogListFragment in `extra`.
                    val modifier = j4.L_2.z(
                        androidx.compose.foundation.layout.c_2.n(x0.m.a, 28f),
                        ScreenActionLambda(extra as BlogListFragment, 1),
                    )
                    val painter = Pj.b_2.O(R.drawable.ic_address_back, composer, 6)
                    val theme = value as BlogTheme?
                    val textColor = theme?.navigationBar?.backButton?.textStyle?.textColor
                    // `textColor` is null when any link from theme to textColor is missing.
                    // B.e_2.B receives -16777216 alongside it, and E0.P_2.c turns the result into
                    // the tint color.
                    val color = E0.P_2.c(B.e_2.B(-16777216, textColor))
                    // The color filter is built differently by platform level. From API 29 on it
                    // comes from E0.n_2.a.a; below that it is a PorterDuffColorFilter made from
                    // E0.P_2.J(color) and E0.P_2.M(5). Both paths use the same color and mode
                    // value 5.
                    B.e_2.h(
                        painter, null, modifier, null, null, 0.0f,
                        E0.m(
                            color, 5,
                            if (Build.VERSION.SDK_INT >= 29) E0.n_2.a.a(color, 5)
                            else PorterDuffColorFilter(E0.P_2.J(color), E0.P_2.M(5)),
                        ),
                        composer, 56, 56,
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    val theme = value as OtpTheme?
                    if (theme != null) {
                        // The padding here is a fixed Padding(0, 20, 0, 20) applied to c_2.c and
                        // is not taken from the theme.
                        val modifier = T_2.I(
                            androidx.compose.foundation.layout.c_2.c,
                            Padding(0, 20, 0, 20),
                        )
                        val fragment = extra as OtpFragment
                        // The view model comes from the fragment's `otpViewModelLazy`. The phone
                        // number is passed both on its own and inside the full `otpArguments`
                        // object.
                        H8.b_2.n(
                            modifier, theme, fragment.otpViewModelLazy.value as OtpViewModel,
                            fragment.otpArguments.phoneNumber, fragment.otpArguments, composer, 33344,
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val scope = p1 as N.x_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the bits under 0xe are all zero, the scope's own change state is folded in:
                // 4 if f(scope) reports a change, 2 if not. For example, changed = 0 with a
                // changed scope gives dirty = 4, while changed = 6 is kept as it is.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as k0.p_2).f(scope)) 4 else 2)
                } else {
                    changed
                }
                // Here the mask is 0x5b and the result must be exactly 18 before C() is asked.
                // dirty = 18 qualifies, but dirty = 20 gives 16 and goes on to draw the image.
                if ((dirty and 0x5b) == 18 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    // `scope` is read as N.y_2, and its d() feeds both the c_2.r modifier and the
                    // product used with `heightMultiplier`.
                    val constraints = scope as N.y_2
                    val modifier = androidx.compose.foundation.layout.c_2.r(x0.m.a, constraints.d())
                    val width = constraints.d()
                    val cellTheme = value as ProductCellTheme?
                    val heightMultiplier = cellTheme?.heightMultiplier ?: 1.0f
                    // Only the main `imageUrl` is used here, styled by `cellTheme?.image`, which
                    // is null when there is no cell theme.
                    Ud.n_2.a(
                        androidx.compose.foundation.layout.c_2.f(modifier, width * heightMultiplier),
                        (extra as ProductState).imageUrl, null, cellTheme?.image, false, false,
                        null, null, false, false, null, null, null, composer, 4096, 0, 8180,
                    )
                }
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(x0.m.a, 1.0f)
                    // The theme's `navigationBar.title.text` wins. The String? in `extra` is used
                    // only when that chain yields null, and it may itself be null.
                    val theme = value as BlogTheme?
                    val text = theme?.navigationBar?.title?.text ?: extra as String?
                    T_2.h(
                        modifier, null, 0, 0, text, theme?.navigationBar?.title, null, null, null, null, 0, null,
                        false, null, composer, 262150, 0, 16334,
                    )
                }
                return Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    // `value` is the host fragment. Its `vennConfig` supplies both the theme
                    // config and the config value, and its `resourceProvider` supplies the third
                    // provided value.
                    val fragment = value as VennComposeHost
                    val themeValue = Yd.f_2.a.a((fragment.vennConfig as VennConfigImpl).themeConfig())
                    val configValue = Yd.g_2.a.a(fragment.vennConfig)
                    val resourceProvider = fragment.resourceProvider
                    // The three values built above go in as an array together with the content.
                    // The content is HostContentLambda kind 1, over the host screen from `extra`
                    // and the same fragment, wrapped by s0.b_2.c under a fixed key.
                    k0.d_2.b(
                        arrayOf<k0.l0_2>(themeValue, configValue, Yd.d_2.a.a(resourceProvider)),
                        s0.b_2.c(1200067252, HostContentLambda(1, extra as HostScreen, fragment), composer),
                        composer, 56,
                    )
                }
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(x0.m.a, 1.0f)
                    // The view model's `title` state is read on every run, and a null title falls
                    // back to the R.string.brands_title text from V5.f_2.m0.
                    val title = (value as BrandsViewModel).title.value as String?
                    val impl = composer as k0.p_2
                    // The text lookup sits between V(2007074450) and p(false). Throughout this
                    // file, each V(...) is closed by a p(false) on every path before the branch
                    // returns.
                    impl.V(2007074450)
                    val text = title ?: V5.f_2.m0(impl, R.string.brands_title)
                    impl.p(false)
                    // Only the theme's navigation bar title is consulted. When it is missing, a
                    // LabelTheme with center alignment and text style ("bold", 16, "#000000") is
                    // built on each run.
                    val theme = extra as BrandsTheme?
                    val labelTheme = theme?.navigationBar?.title ?: LabelTheme(
                        textAlignment = LabelAlignment.Center,
                        textStyle = TextStyle("bold", 16, "#000000"),
                    )
                    T_2.h(
                        modifier, null, 0, 0, text, labelTheme, null, null, null, null, 0, null, false, null, impl,
                        262150, 0, 16334,
                    )
                }
                return Unit
            }
            6 -> {
                val scope = p1 as N.d0
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as k0.p_2).f(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    // Extra image positions shown once the product has enough images.
                    val indices = ArrayList<Int>()
                    val state = value as ProductState
                    // Two or fewer images add nothing, three or four add positions 1 and 2, and
                    // five or more add positions 1 through 4. Position 0 is never added here, and
                    // no position above 4 is ever added.
                    if (state.imagesUrl.size >= 3) {
                        indices.add(1)
                        indices.add(2)
                    }
                    if (state.imagesUrl.size >= 5) {
                        indices.add(3)
                        indices.add(4)
                    }
                    for (index in indices) {
                        // Each position gets its own modifier from scope.b(x0.m.a, 1.0f, true).
                        // b_2.l then receives the whole ProductState, the index and the callback
                        // from `extra`.
                        val modifier = scope.b(x0.m.a, 1.0f, true)
                        android.support.v4.media.session.b_2.l(
                            modifier, value as ProductState, index,
                            extra as Function4<Any?, Any?, Any?, Any?, Any?>, composer, 64,
                        )
                    }
                }
                return Unit
            }
            7 -> {
                val scope = p1 as N.d0
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as k0.p_2).f(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    // Unlike kind 6, every product in the list is drawn, each at index 0, and the
                    // trailing flag passed is 448 instead of 64.
                    for (state in value as List<ProductState>) {
                        android.support.v4.media.session.b_2.l(
                            scope.b(x0.m.a, 1.0f, true), state, 0,
                            extra as Function4<Any?, Any?, Any?, Any?, Any?>, composer, 448,
                        )
                    }
                }
                return Unit
            }
            8 -> {
                // Kind 8 transforms a modifier: p1 is the incoming Modifier, p2 the composer, and
                // p3 is not read. The Modifier built by c_2.r is returned instead of Unit.
                val modifier = p1 as Modifier
                val impl = p2 as k0.p_2
                impl.V(1241830194)
                val moduleConfig = value as ModuleConfig
                val height = moduleConfig.height
                val defaultHeight = 180
                val size: Float
                // A configured height goes through O9.a_2.o together with the recommendation
                // padding from `extra` and a cell theme. That cell theme is looked up in
                // `productCellGridTheme` under the key Ud.D_2.a derives from the VennConfig, and
                // the lookup may be null. Without a height the size is a flat 180f.
                if (height != null) {
                    val configuredHeight = moduleConfig.height ?: defaultHeight
                    size = O9.a_2.o(
                        (impl.k(Yd.f_2.a) as ThemeConfig).productCellGridTheme
                            .get(Ud.D_2.a(impl.k(Yd.g_2.a) as VennConfig)) as ProductCellTheme?,
                        configuredHeight, (extra as VProductRecommendations).padding,
                    )
                } else {
                    size = 180f
                }
                val result = androidx.compose.foundation.layout.c_2.r(modifier, size)
                impl.p(false)
                return result
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(x0.m.a, 1.0f)
                    val name = (value as SellingPlan).name
                    T_2.h(
                        modifier, null, 0, 0, name ?: "",
                        (extra as SubscriptionSelectorTheme).dropdown, null, null, null, null, 0, null, false,
                        null, composer, 262150, 0, 16334,
                    )
                }
                return Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    val base = x0.m.a
                    val modifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    // The measure policy comes from N.z_2.a with N.m.c and x0.b_2.m, the same pair
                    // renderAccountInfo uses for its column.
                    val measurePolicy = N.z_2.a(N.m.c, x0.b_2.m, composer, 0)
                    val impl = composer as k0.p_2
                    val hash = impl.P
                    val locals = impl.m()
                    val materialized = x0.a_2.d(composer, modifier)
                    val nodeFactory = W0.j_2.b
                    // Create or reuse the column's layout node.
                    impl.Z()
                    // The Z() above is closed by p(true) once the children are emitted. Every Z()
                    // in this file is matched this way, after the inner V/p pair.
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                    k0.d_2.X(composer, locals, W0.j_2.e)
                    val setHash = W0.j_2.g
                    // K0.D_2.q runs when O is set or when the value from L() differs from the
                    // current P hash; otherwise the stored hash is left alone.
                    if (impl.O || impl.L() != hash) {
                        K0.D_2.q(hash, impl, hash, setHash)
                    }
                    k0.d_2.X(composer, materialized, W0.j_2.d)
                    impl.V(446381394)
                    // The list in `value` is passed through CollectionsKt.u0 with 1 before
                    // iteration, and each element is cast to CornerTag.
                    CollectionsKt.u0(value as List<*>, 1).forEachIndexed { index, item ->
                        var padding: Padding? = null
                        val tag = item as CornerTag
                        // A tag without `imageConfig` gets an empty url and a height of 50; a
                        // missing height alone also gives 50.
                        val url = tag.imageConfig?.url ?: ""
                        val tagHeight = tag.imageConfig?.height ?: 50
                        val tagModifier = androidx.compose.foundation.layout.c_2.f(base, tagHeight.toFloat())
                        // Only the first two positions can get padding, and only when the cell
                        // theme and its `cellTagStyle` both exist. Index 0 takes `tag1Padding` and
                        // index 1 takes `tag2Padding`; index 2 and later always get null padding.
                        val cellTheme = extra as ProductCellTheme?
                        if (index != 0) {
                            if (index == 1 && cellTheme != null) {
                                val cellTagStyle = cellTheme.cellTagStyle
                                if (cellTagStyle != null) {
                                    padding = cellTagStyle.tag2Padding
                                }
                            }
                        } else if (cellTheme != null) {
                            val cellTagStyle = cellTheme.cellTagStyle
                            if (cellTagStyle != null) {
                                padding = cellTagStyle.tag1Padding
                            }
                        }
                        // T_2.I merges the possibly null padding into the tag's sized modifier
                        // before Ud.n_2.c receives it together with the url.
                        Ud.n_2.c(T_2.I(tagModifier, padding), url, null, false, null, false, null, null, composer, 0, 252)
                    }
                    impl.p(false)
                    impl.p(true)
                }
                return Unit
            }
            11 -> {
                val scope = p1 as U0.M_2
                // Kind 11 is a measure block: p2 is measured with the `a` field of the s1.a_2 in
                // p3, and the placeable's `a_4` and `b` feed n6.e0.f.
                val placeable = (p2 as U0.J_2).K((p3 as s1.a_2).a)
                val size: Long
                // When scope.B() is true, the predicate in `value`, applied to the H.n0_2's
                // current `d.value`, decides the size: false gives 0L, true gives the placeable's
                // own size. When B() is false, the predicate is never called.
                if (scope.B()) {
                    val current = (extra as H.n0_2).d.value
                    size = if (!((value as Function1<Any?, Any?>).invoke(current) as Boolean)) {
                        0L
                    } else {
                        n6.e0.f(placeable.a_4, placeable.b)
                    }
                } else {
                    size = n6.e0.f(placeable.a_4, placeable.b)
                }
                // The Long is split into its upper and lower 32 bits to form the first two
                // arguments of z, so a size of 0L gives 0 and 0. B0.j_2 wraps the placeable with 2
                // for the third argument.
                return scope.z((size shr 32).toInt(), (size and 0xffffffffL).toInt(), B0.j_2(placeable, 2))
            }
            12 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    // `extra` holds an ImageScreenState in its `value`, which is read twice: once
                    // for the request and once for `enabled`.
                    val state = extra as k0.X_2
                    val imageRequest = (state.value as ImageScreenState).imageRequest
                    val impl = composer as k0.p_2
                    impl.V(-2129132011)
                    // No request means a null painter. K3.h_2.a is called only for a non-null
                    // request, between V(-2129132011) and p(false).
                    val painter = if (imageRequest == null) null else K3.h_2.a(imageRequest, impl)
                    impl.p(false)
                    val enabled = (state.value as ImageScreenState).enabled
                    // ImageScreen.render is called statically, with the ImageScreen from `value`
                    // as its first argument.
                    ImageScreen.render(value as ImageScreen, enabled, painter, impl, 576)
                }
                return Unit
            }
            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    // This settings back icon uses the same 28f base and back drawable as kind 0,
                    // with SettingsActionLambda kind 0 on the fragment. Unlike kind 0, it is drawn
                    // through b0.b1_2.a with a plain color rather than a color filter.
                    val modifier = j4.L_2.z(
                        androidx.compose.foundation.layout.c_2.n(x0.m.a, 28f),
                        SettingsActionLambda(extra as SettingsFragment, 0),
                    )
                    val painter = Pj.b_2.O(R.drawable.ic_address_back, composer, 0)
                    val navigationBar = (value as SettingsTheme).navigationBar
                    val textColor = navigationBar?.backButton?.textStyle?.textColor
                    b0.b1_2.a(painter, null, modifier, E0.P_2.c(B.e_2.B(-16777216, textColor)), composer, 56, 0)
                }
                return Unit
            }
            14 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    // The branch keys on the style's enum ordinal. An ordinal of 18 shows the
                    // markets configuration content; any other ordinal, or a null style, shows the
                    // general settings content.
                    val style = (value as StyledTheme<*>).style
                    val fragment = extra as SettingsFragment
                    when (style?.ordinal) {
                        18 -> {
                            val impl = composer as k0.p_2
                            impl.V(-2042908656)
                            val marketsConfigTheme = (impl.k(Yd.f_2.a) as ThemeConfig).marketsConfigTheme
                            impl.V(1319576972)
                            // The markets theme is looked up by the screen configuration stored
                            // under ScreenConfigurations.MarketsConfig in the app config. A null
                            // `marketsConfigTheme` gives a null theme rather than a failure.
                            val theme = marketsConfigTheme?.get(
                                (impl.k(Yd.g_2.a) as VennConfigImpl).appConfig()
                                    .screenConfigurations.get(ScreenConfigurations.MarketsConfig),
                            )
                            impl.p(false)
                            T_2.b(theme, fragment.marketsConfigViewModelLazy.value as MarketsConfigViewModel, impl, 72)
                            impl.p(false)
                        }
                        else -> {
                            val impl = composer as k0.p_2
                            impl.V(-2042390429)
                            P1.d_2.O(
                                androidx.compose.foundation.layout.c_2.c,
                                fragment.settingsViewModelLazy.value as SettingsViewModel, impl, 70,
                            )
                            impl.p(false)
                        }
                    }
                }
                return Unit
            }
            15 -> {
                // Kind 15 returns an I.g0_2: p1 and p3 are not read, and the I.d0 in `value`
                // produces an indication for the M.j_2 in `extra`.
                val impl = p2 as k0.p_2
                impl.V(-353972293)
                val indication = (value as I.d0).a(extra as M.j_2, impl)
                val indicationChanged = impl.f(indication)
                var node = impl.L()
                // A new I.g0_2 is built and passed to f0 when f(indication) reports a change or
                // L() yields k0.l.a, the value this file treats as empty. Otherwise the object
                // from L() is returned.
                if (indicationChanged || node === k0.l.a) {
                    node = I.g0_2(indication)
                    impl.f0(node)
                }
                val result = node as I.g0_2
                impl.p(false)
                return result
            }
            16 -> {
                val composer = p2 as Composer
                // Kind 16 masks with 0x11 instead of 0x51; changed = 16 still gives 16 here.
                if (((p3 as Number).toInt() and 0x11) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    val impl = composer as k0.p_2
                    // The J.h_2 is created only when L() yields k0.l.a, and it is then refilled on
                    // every run.
                    var remembered = impl.L()
                    if (remembered === k0.l.a) {
                        remembered = @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") J.h_2()
                        impl.f0(remembered)
                    }
                    val scope = remembered as J.h_2
                    // Clearing `a` before `value` is invoked means the scope starts each run from
                    // an empty `a`, whatever the previous run left in it.
                    scope.a.clear()
                    (value as W.M_2).invoke(scope)
                    // scope.a receives the J.b_2 from `extra` only after `value` has been invoked,
                    // so it sees whatever `value` put into the scope on this run.
                    scope.a(extra as J.b_2, impl, 0)
                }
                return Unit
            }
            17 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    val base = x0.m.a
                    // `value` holds the entered password as a String?, and `extra` is the store
                    // password theme whose `passwordTextField` is passed on.
                    val state = value as k0.X_2
                    val password = state.value as String?
                    val passwordTextField = (extra as StorePasswordTheme).passwordTextField
                    // The keyboard options set imeAction = 7, and all six keyboard action slots
                    // share the single Jc.b_2.f action.
                    val keyboardOptions = W.b0_2(imeAction = 7)
                    val action = Jc.b_2.f
                    val keyboardActions = W.a0_2(action, action, action, action, action, action)
                    val impl = composer as k0.p_2
                    impl.V(1368326148)
                    // ValueChangeLambda kind 6 over the password state is created only when L()
                    // yields k0.l.a. No other input is checked, so later runs use whatever L()
                    // returns.
                    var onValueChange = impl.L()
                    if (onValueChange === k0.l.a) {
                        onValueChange = ValueChangeLambda(state, 6)
                        impl.f0(onValueChange)
                    }
                    impl.p(false)
                    O5.c_2.p(
                        base, null, false, false, false, null, null, null, null, password, passwordTextField,
                        keyboardOptions, keyboardActions, onValueChange as Function1<Any?, Any?>, 0, null, null,
                        impl, 6, 3128, 115198,
                    )
                }
                return Unit
            }
            18 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    // The title modifier starts from the Modifier in `value` rather than x0.m.a.
                    // The text is "" when the theme title or its text is missing.
                    val modifier = androidx.compose.foundation.layout.c_2.d(value as Modifier, 1.0f)
                    val theme = extra as StorePasswordTheme
                    val text = theme.title?.text ?: ""
                    T_2.h(
                        modifier, null, 0, 0, text, theme.title, null, null, null, null, 0, null, false, null,
                        composer, 262144, 0, 16334,
                    )
                }
                return Unit
            }
            19 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    // Kind 19 passes the whole store password theme and view model straight to
                    // B.e_2.f.
                    B.e_2.f(value as StorePasswordTheme, extra as StorePasswordViewModel, composer, 70)
                }
                return Unit
            }
            20 -> {
                // Kind 20 takes two Q0.o_2 changes and a D0.c_2 offset. Nothing happens unless
                // `node.q` accepts the first change.
                val change = p1 as Q0.o_2
                val otherChange = p2 as Q0.o_2
                val offset = (p3 as D0.c_2).a
                val node = value as K.m0_2
                if (node.q.invoke(change)) {
                    // The first accepted change sets `v` to true and creates the channel `t` with
                    // Int.MAX_VALUE and 6 if it is null. It also calls hj.F_2.A on node.v0() with
                    // K.l0_2; while `v` stays true, later changes skip this block.
                    if (!node.v) {
                        if (node.t == null) {
                            node.t = H8.b_2.c(Int.MAX_VALUE, 6, null)
                        }
                        node.v = true
                        hj.F_2.A(node.v0(), null, null, K.l0_2(node, null), 3)
                    }
                    // T_2.l receives `extra` and the change before the delta is worked out.
                    T_2.l(extra as R0.c_2, change)
                    // The delta is D0.c_2.h of the other change's `c` and the offset. It is
                    // wrapped in K.Q_2 and passed to t.e; if `t` is null, nothing is sent.
                    val delta = D0.c_2.h(otherChange.c, offset)
                    val channel = node.t
                    channel?.e(K.Q_2(delta))
                }
                return Unit
            }
            21 -> {
                // Kind 21 treats p1 as the PaddingValues for the subscription content helper.
                renderSubscriptionContent(
                    p1 as PaddingValues,
                    p2 as Composer,
                    (p3 as Number).toInt(),
                )
                return Unit
            }
            22 -> {
                val impl = p2 as k0.p_2
                // Kind 22 builds the clear control for the ClearableField in `extra`. It shows a
                // themed icon when the button theme has one, and otherwise falls back to the
                // ic_close drawable at 12f.
                val icon = (value as ClearButtonTheme).icon
                impl.V(-1433764585)
                val empty = k0.l.a
                val field = extra as ClearableField
                val base = x0.m.a
                var shown: Unit? = null
                if (icon != null) {
                    impl.V(-1518439051)
                    val fieldChanged = impl.f(field)
                    var onClick = impl.L()
                    // The click callback is FieldActionLambda kind 2 on the field. It is rebuilt
                    // when f(field) reports a change or L() yields k0.l.a.
                    if (fieldChanged || onClick === empty) {
                        onClick = FieldActionLambda(field, 2)
                        impl.f0(onClick)
                    }
                    impl.p(false)
                    Ud.n_2.a(
                        j4.L_2.z(base, onClick as Function0<Unit>), icon.url, null, icon, false, false, null, null,
                        false, false, null, null, null, impl, 4096, 0, 8180,
                    )
                    // `shown` records that the themed icon was drawn, so the fallback below is
                    // skipped.
                    shown = Unit
                }
                impl.p(false)
                // Without a configured icon, fall back to the built-in clear icon.
                if (shown == null) {
                    val modifier = androidx.compose.foundation.layout.c_2.n(base, 12f)
                    impl.V(-1518428099)
                    val fieldChanged = impl.f(field)
                    var onClick = impl.L()
                    if (fieldChanged || onClick === empty) {
                        // The fallback uses FieldActionLambda kind 3 rather than 2, under its own
                        // V(-1518428099) and p(false) pair.
                        onClick = FieldActionLambda(field, 3)
                        impl.f0(onClick)
                    }
                    impl.p(false)
                    val clickable = androidx.compose.foundation.a_2.e(
                        modifier, false, null, onClick as Function0<Unit>, 7,
                    )
                    // The ic_close painter goes to B.e_2.h with the clickable 12f modifier.
                    B.e_2.h(Pj.b_2.O(R.drawable.ic_close, impl, 0), null, clickable, null, null, 0.0f, null, impl, 56, 120)
                }
                return Unit
            }
            23 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(x0.m.a, 1.0f)
                    val impl = composer as k0.p_2
                    impl.V(201827368)
                    val state = value as ShopState
                    // With `titleVisible` false the title is an empty string. Otherwise it is the
                    // category name, or the R.string.shop_title text when no category is set.
                    val name: String = if (state.titleVisible) {
                        state.category?.name ?: V5.f_2.m0(impl, R.string.shop_title)
                    } else {
                        ""
                    }
                    impl.p(false)
                    // `extra` is a StyledTheme whose `theme` is read as ShopTheme?. Without a
                    // navigation bar title, If.a_2.c is used as the label theme.
                    val theme = (extra as StyledTheme<*>).theme as ShopTheme?
                    val title = theme?.navigationBarTheme?.title ?: If.a_2.c
                    T_2.h(
                        modifier, null, 0, 0, name, title, null, null, null, null, 0, null, false, null, impl,
                        262150, 0, 16334,
                    )
                }
                return Unit
            }
            // Kind 24 returns the Modifier from buildSearchModifier, which needs a Function1 in
            // `value` and an M.j_2 in `extra`.
            24 -> return buildSearchModifier(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            25 -> {
                // Kinds 25 to 28 delegate to helpers that read `value` and `extra` themselves. p1
                // is passed along, but none of those helpers reads it.
                renderBackButtonIcon(p1, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            26 -> {
                renderDescriptionLabel(p1, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            27 -> {
                renderAccountInfo(p1, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            28 -> {
                renderLogoutButton(p1, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
                    composer.P()
                } else {
                    val impl = composer as k0.p_2
                    // The Context comes from the composition local
                    // AndroidCompositionLocals_androidKt.b and is handed to LoyaltyLionLambda kind
                    // 12.
                    val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
                    val modifier = androidx.compose.foundation.layout.c_2.d(x0.m.a, 1.0f)
                    val accountTheme = value as AccountTheme?
                    val margin = accountTheme?.delete?.margin
                    // k4.t_2.q receives the full-width modifier, a flag that is true when the
                    // delete margin is absent, and Xc.c_2.c. The logout helper makes the same call
                    // with Xc.c_2.b.
                    val conditional = k4.t_2.q(modifier, margin == null, null, Xc.c_2.c)
                    val text = accountTheme?.delete?.text
                    impl.V(1499902584)
                    // A missing delete text falls back to the R.string.account_delete text from
                    // V5.f_2.m0.
                    val label = text ?: V5.f_2.m0(impl, R.string.account_delete)
                    impl.p(false)
                    // The click goes through LoyaltyLionLambda with the composition's Context
                    // and the account click handler, whereas logout passes the handler directly.
                    T_2.h(
                        conditional, null, 0, 0, label, accountTheme?.delete, null, null,
                        LoyaltyLionLambda(12, context, extra as AccountAction), null, 0, null, false, null,
                        impl, 262144, 0, 16078,
                    )
                }
                return Unit
            }
        }
    }

    /**
     * This helper draws the order details back icon, using NavigationActionLambda kind 7 on the
     * OrderDetailsFragment in `extra`. `navigationBar` is dereferenced without a null check, while
     * `backButton`, its style and its color may each be null.
     */
    private fun renderBackButtonIcon(
        scope: Any?,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
            composer.P()
        } else {
            val modifier = j4.L_2.z(
                androidx.compose.foundation.layout.c_2.n(x0.m.a, 28f),
                NavigationActionLambda(extra as OrderDetailsFragment, 7),
            )
            val painter = Pj.b_2.O(R.drawable.ic_address_back, composer, 0)
            val backButton = (value as OrderTheme).navigationBar.backButton
            val textColor = backButton?.textStyle?.textColor
            b0.b1_2.a(painter, null, modifier, E0.P_2.c(B.e_2.B(-16777216, textColor)), composer, 56, 0)
        }
    }

    /**
     * This helper draws the logout label using the theme text or the R.string.account_log_out
     * text, plus the theme's logout style. The AccountAction from `extra` goes directly into the
     * slot where the delete branch passes LoyaltyLionLambda.
     */
    private fun renderLogoutButton(
        scope: Any?,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
            composer.P()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.d(x0.m.a, 1.0f)
            val accountTheme = value as AccountTheme?
            val margin = accountTheme?.logout?.margin
            // The flag is true only when the AccountTheme or its logout margin is absent; a set
            // margin gives false.
            val conditional = k4.t_2.q(modifier, margin == null, null, Xc.c_2.b)
            val text = accountTheme?.logout?.text
            val impl = composer as k0.p_2
            impl.V(1499883158)
            val label = text ?: V5.f_2.m0(impl, R.string.account_log_out)
            impl.p(false)
            T_2.h(
                conditional, null, 0, 0, label, accountTheme?.logout, null, null, extra as AccountAction, null,
                0, null, false, null, impl, 262144, 0, 16078,
            )
        }
    }

    /**
     * This helper lays out the customer's name, email and address in a column whose modifier
     * carries the info theme margin. `value` is the AccountInfoTheme and `extra` the Customer.
     */
    private fun renderAccountInfo(
        scope: Any?,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
            composer.P()
        } else {
            val base = x0.m.a
            val infoTheme = value as AccountInfoTheme
            val modifier = T_2.I(base, infoTheme.margin)
            val measurePolicy = N.z_2.a(N.m.c, x0.b_2.m, composer, 0)
            val impl = composer as k0.p_2
            val hash = impl.P
            val locals = impl.m()
            val materialized = x0.a_2.d(composer, modifier)
            val nodeFactory = W0.j_2.b
            // Create or reuse the column's layout node.
            impl.Z()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            k0.d_2.X(composer, measurePolicy, W0.j_2.f)
            k0.d_2.X(composer, locals, W0.j_2.e)
            val setHash = W0.j_2.g
            if (impl.O || impl.L() != hash) {
                K0.D_2.q(hash, impl, hash, setHash)
            }
            k0.d_2.X(composer, materialized, W0.j_2.d)
            impl.V(-282757820)
            val customer = extra as Customer
            // Each section is drawn only when its flag is exactly true; null or false leaves it
            // out. A theme with no flags set draws an empty column.
            if (infoTheme.isNameEnabled == true) {
                T_2.h(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f), null, 0, 0,
                    "${customer.firstName} ${customer.lastName}", infoTheme.name, null, null, null, null, 0,
                    null, false, null, composer, 262150, 0, 16334,
                )
            }
            impl.p(false)
            impl.V(-282744248)
            if (infoTheme.isEmailEnabled == true) {
                T_2.h(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f), null, 0, 0, customer.email,
                    infoTheme.email, null, null, null, null, 0, null, false, null, composer, 262150, 0, 16334,
                )
            }
            impl.p(false)
            impl.V(-282730628)
            if (infoTheme.isAddressEnabled == true) {
                // Prefer the default address, otherwise the first one.
                val defaultAddress = customer.addresses.firstOrNull { it.isDefault == true }
                var shown: Unit? = null
                impl.V(-282727450)
                // The address text has five lines: full name, addressLine1, city, zip and country,
                // each followed by a space before the newline. For two addresses where only the
                // second is default, the second one is shown.
                if (defaultAddress != null) {
                    T_2.h(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f), null, 0, 0,
                        "${customer.firstName} ${customer.lastName} \n${defaultAddress.addressLine1} \n" +
                            "${defaultAddress.city} \n${defaultAddress.zip} \n${defaultAddress.country}",
                        infoTheme.address, null, null, null, null, 0, null, false, null, composer,
                        262150, 0, 16334,
                    )
                    shown = Unit
                }
                impl.p(false)
                // The first address is used only when no default address was drawn, so an empty
                // address list draws no address at all.
                if (shown == null) {
                    val address = customer.addresses.firstOrNull()
                    impl.V(-282709054)
                    if (address != null) {
                        T_2.h(
                            androidx.compose.foundation.layout.c_2.d(base, 1.0f), null, 0, 0,
                            "${customer.firstName} ${customer.lastName} \n${address.addressLine1} \n" +
                                "${address.city} \n${address.zip} \n${address.country}",
                            infoTheme.address, null, null, null, null, 0, null, false, null, composer,
                            262150, 0, 16334,
                        )
                    }
                    impl.p(false)
                }
            }
            // p(false) closes the address group opened by V(-282730628), and p(true) closes the
            // Z() for the column.
            impl.p(false)
            impl.p(true)
        }
    }

    /**
     * This helper draws a label only when the description text is non-empty and the label theme's
     * font size is above zero. The label is the R.string.description_label text formatted with
     * that text as its single argument, and it is followed by N.f_2.b with a 24f modifier. A font
     * size of 0 hides both the label and the 24f element.
     */
    private fun renderDescriptionLabel(
        scope: Any?,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && (composer as k0.p_2).C()) {
            composer.P()
        } else {
            val state = value as DescriptionState
            if (state.text.length > 0) {
                val labelTheme = extra as LabelTheme
                if (labelTheme.textStyle.fontSize > 0) {
                    val base = x0.m.a
                    T_2.j(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f), null, 0, 0,
                        V5.f_2.l0(R.string.description_label, arrayOf<Any?>(state.text), composer), labelTheme, null, null, null,
                        null, false, 0, null, false, null, composer, 262150, 0, 32718,
                    )
                    N.f_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 24f))
                }
            }
        }
    }

    private fun renderSubscriptionContent(
        values: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // This works like the scope branches: when the bits under 0xe are zero, 4 is added if
        // f(values) reports a change and 2 otherwise.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as k0.p_2).f(values)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x5b) == 18 && (composer as k0.p_2).C()) {
            composer.P()
        } else {
            val impl = composer as k0.p_2
            impl.V(698144610)
            var remembered = impl.L()
            // `booleanState` starts false and is created only when L() yields k0.l.a. It is passed
            // only to the Ready branch's ItemsContentLambda.
            if (remembered === k0.l.a) {
                remembered = k0.d_2.P(false, k0.P_2.f)
                impl.f0(remembered)
            }
            val booleanState = remembered as k0.X_2
            impl.p(false)
            val fragment = value as SubscriptionManagementFragment
            // The state is read from the fragment's view model on each run. It is tested in order:
            // Loading and Ready by type, then the three SubscriptionsResult constants by equality.
            val subscriptionsState = (fragment.viewModelLazy.value as SubscriptionManagementViewModel).state
            val current = subscriptionsState.value as SubscriptionState
            val center = x0.b_2.e
            // While loading, a box using alignment x0.b_2.e over c_2.c padded by `values` holds
            // O0.c_2.l with the theme config's `loadingIndicatorColor`.
            if (current is SubscriptionsLoading) {
                impl.V(698151381)
                val modifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.c,
                    values,
                )
                val measurePolicy = N.s.e(center, false)
                val hash = impl.P
                val locals = impl.m()
                val materialized = x0.a_2.d(impl, modifier)
                val nodeFactory = W0.j_2.b
                // Create or reuse the box's layout node.
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                k0.d_2.X(impl, measurePolicy, W0.j_2.f)
                k0.d_2.X(impl, locals, W0.j_2.e)
                val setHash = W0.j_2.g
                if (impl.O || impl.L() != hash) {
                    K0.D_2.q(hash, impl, hash, setHash)
                }
                k0.d_2.X(impl, materialized, W0.j_2.d)
                O0.c_2.l(
                    null, (fragment.vennConfig as VennConfigImpl).themeConfig().loadingIndicatorColor.color,
                    impl, 0, 1,
                )
                impl.p(true)
                impl.p(false)
            } else {
                val theme = extra as SubscriptionManagementTheme?
                if (current is Ready) {
                    impl.V(168417681)
                    val base = x0.m.a
                    val modifier = androidx.compose.foundation.layout.a_2.i(base, values)
                    val measurePolicy = N.s.e(x0.b_2.a, false)
                    val hash = impl.P
                    val locals = impl.m()
                    val materialized = x0.a_2.d(impl, modifier)
                    val nodeFactory = W0.j_2.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    k0.d_2.X(impl, measurePolicy, W0.j_2.f)
                    k0.d_2.X(impl, locals, W0.j_2.e)
                    val setHash = W0.j_2.g
                    if (impl.O || impl.L() != hash) {
                        K0.D_2.q(hash, impl, hash, setHash)
                    }
                    k0.d_2.X(impl, materialized, W0.j_2.d)
                    B.e_2.i(
                        T_2.I(base, theme?.externalPadding), null, null, false, N.m.g(8f), null,
                        null, false, ItemsContentLambda(subscriptionsState, fragment, theme, booleanState, 11),
                        impl, 24576, 238,
                    )
                    impl.p(true)
                    impl.p(false)
                } else if (current == SubscriptionsResult.EMPTY) {
                    impl.V(698337117)
                    val modifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.c,
                        values,
                    )
                    val emptyTheme = theme?.emptyState
                    val buttonLinker = fragment.buttonLinker
                    M5.i_2.l(modifier, emptyTheme, null, buttonLinker, null, impl, 4160, 20)
                    impl.p(false)
                } else if (current == SubscriptionsResult.ERROR) {
                    impl.V(698350551)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = N.s.e(center, false)
                    val hash = impl.P
                    val locals = impl.m()
                    val materialized = x0.a_2.d(impl, fill)
                    val nodeFactory = W0.j_2.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    k0.d_2.X(impl, measurePolicy, W0.j_2.f)
                    k0.d_2.X(impl, locals, W0.j_2.e)
                    val setHash = W0.j_2.g
                    if (impl.O || impl.L() != hash) {
                        K0.D_2.q(hash, impl, hash, setHash)
                    }
                    k0.d_2.X(impl, materialized, W0.j_2.d)
                    T_2.j(
                        null, null, 0, 0, "Something went wrong, please reload the page", If.a_2.a, null, null, null,
                        null, false, 0, null, false, null, impl, 286720, 0, 32719,
                    )
                    impl.p(true)
                    impl.p(false)
                } else if (current == SubscriptionsResult.LOGGED_OUT) {
                    impl.V(698367713)
                    val modifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.c,
                        values,
                    )
                    val loggedOutTheme = theme?.loggedOutState
                    val buttonLinker = fragment.buttonLinker
                    M5.i_2.l(modifier, loggedOutTheme, null, buttonLinker, null, impl, 4160, 20)
                    impl.p(false)
                } else {
                    // Any other state draws nothing; only V(174896898) and p(false) run.
                    impl.V(174896898)
                    impl.p(false)
                }
            }
        }
    }

    /**
     * The result is built on x0.m.a. Neither the `modifier` parameter nor `changed` is read.
     */
    private fun buildSearchModifier(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        val impl = composer as k0.p_2
        impl.V(-102778667)
        val rememberedScope = impl.L()
        val empty = k0.l.a
        // When L() yields k0.l.a, H.j_2.c over k0.d_2.A supplies the value; otherwise the value
        // from L() is used. Either way it is cast to k0.w_2, and its `a` field becomes
        // `coroutineScope`. Unlike the other slots, no f0 follows here.
        val coroutineScope = (
            if (rememberedScope === empty) {
                H.j_2.c(k0.d_2.A(kotlin.coroutines.j_2.a, impl), impl)
            } else {
                rememberedScope
            } as k0.w_2
            ).a
        var rememberedState = impl.L()
        if (rememberedState === empty) {
            // `mutableState` starts as null and is created only when L() yields k0.l.a.
            rememberedState = k0.d_2.P(null, k0.P_2.f)
            impl.f0(rememberedState)
        }
        val mutableState = rememberedState as k0.X_2
        // `callbackState` is k0.d_2.T applied to the Function1 in `value`. A change reported by
        // f(callbackState) is one of the triggers for rebuilding the pointer block.
        val callbackState = k0.d_2.T(value as Function1<Any?, Any?>, impl)
        val interactionSource = extra as M.j_2
        val sourceChanged = impl.f(interactionSource)
        var effect = impl.L()
        // The W.M_2 kind 3 over `mutableState` and the source is rebuilt when the interaction
        // source changes. It is then passed to k0.d_2.d together with that source.
        if (sourceChanged || effect === empty) {
            effect = W.M_2(3, mutableState, interactionSource)
            impl.f0(effect)
        }
        k0.d_2.d(interactionSource, effect as Function1<Any?, Any?>, impl)
        val base = x0.m.a
        // The non-short-circuit `or` makes h and both f calls run on every pass. With `||`, the
        // later checks would be skipped as soon as one reported a change.
        val inputsChanged = impl.h(coroutineScope) or impl.f(interactionSource) or impl.f(callbackState)
        var pointerBlock = impl.L()
        if (inputsChanged || pointerBlock === empty) {
            // The pointer block captures `coroutineScope`, `mutableState`, the source and
            // `callbackState`. It is passed as a Function2 to Q0.x_2.a together with the source.
            val block = W.x0_2(coroutineScope, mutableState, extra as M.j_2, callbackState, null)
            impl.f0(block)
            pointerBlock = block
        }
        val result = Q0.x_2.a(base, interactionSource, pointerBlock as Function2<Any?, Any?, Any?>)
        impl.p(false)
        return result
    }
}
