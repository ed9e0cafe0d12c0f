/*
 * Stores six untyped values and a branch number, and its invoke casts its one argument and those
 * values to the types the chosen branch expects before building nested lambdas from them. Branch 0
 * creates six SplashScreenHelper entries, and branch 1 emits favorites and letter-grouped brands.
 * Branch 2 gathers inputs for AppUtils.scrollToBrandLetter, branch 3 hands each placeable to
 * N.s.b, branch 4 emits shop categories, and every other branch value emits store locations. The
 * two secondary constructors fix the slot order and branch for two cases, and the remaining
 * branches rely on the caller filling the primary constructor in the order invoke reads it.
 */
package app.lazy.content

import D0.a
import D0.f
import N.a
import O.X
import k0.f
import brandindex.CharHeaderLambda
import brandindex.ClickLambda
import brandindex.LetterItemsLambda
import brandindex.ScrollLambda
import app.ui.compose4.ComposeContentLambda
import app.ui.compose4.ViewState
import app.ui.callbacks.UiLambda
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import itemcontent.ItemContentLambda
import splash.SplashScreenHelper
import kotlin.jvm.internal.Lambda
import app.lazylist.IndexedItemLambda
import app.navigation.NavigationHandler
import productcarousel.ActionDispatcher
import app.navigation.Router
import shop.ShopState
import storelocator.StoreLocatorState
import app.util.AppUtils

/**
 * The slots carry no types, so if a slot holds the wrong class or null where the branch casts to a
 * non-null type, the cast in invoke throws.
 */
class LazyContentLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val senary: Any?,
    val branch: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * resolvedConfig is stored in tertiary and theme in quaternary, swapped from this parameter
     * order, because branch 0 reads them from those slots.
     */
    constructor(
        direction: s1.k_2,
        state: k0.X_2,
        theme: OtpTheme,
        resolvedConfig: k0.X_2,
        viewModel: OtpViewModel,
        dismiss: C0.h_2,
    ) : this(direction, state, resolvedConfig, theme, viewModel, dismiss, 0)

    /**
     * x and x1 go to secondary and tertiary, and the themes and dispatcher move to quaternary
     * through senary, matching the casts in branch 4.
     */
    constructor(
        searchState: ShopState,
        shopTheme: ShopTheme,
        listTheme: ListTheme,
        actionDispatcher: ActionDispatcher,
        x: k0.X_2,
        x1: k0.X_2,
    ) : this(searchState, x, x1, shopTheme, listTheme, actionDispatcher, 4)

    override fun invoke(p1: Any?): Any? {
        // Any value outside 0 to 4 falls to the store-list case, so a mistyped branch number does
        // not fail here but in that case's casts.
        when (branch) {
            0 -> {
                val gridScope = p1 as P.h_2
                // Six new C0.s objects are made on every invoke, and this one list is passed to
                // all six helpers, so they share it; six is also the length of both loops below.
                val temp = ArrayList<C0.s>(6)
                for (i in 0 until 6) {
                    temp.add(C0.s())
                }
                val resolvedConfig = tertiary as k0.X_2
                val direction = primary as s1.k_2
                val state = secondary as k0.X_2
                // In right-to-left layouts the cells are added in reverse order.
                if (direction == s1.k_2.Rtl) {
                    // state.value is read once per invoke, so all six helpers get the same list
                    // reference.
                    val countryList = state.value as List<*>
                    val inset = 5 downTo 0
                    // Indices run 5, 4, down to 0, so the first helper gets index 5; this loop
                    // passes 0 as the helper's last argument and a different first number to
                    // s0.a_2 than the left-to-right loop.
                    for (index in inset) {
                        val item2 = SplashScreenHelper(
                            temp,
                            index,
                            countryList,
                            quaternary as OtpTheme,
                            resolvedConfig,
                            quinary as OtpViewModel,
                            senary as C0.h_2,
                            0,
                        )
                        P.h_2.X(
                            gridScope,
                            null,
                            s0.a_2(
                                962272961,
                                item2,
                                true,
                            ),
                            7,
                        )
                    }
                } else {
                    val countryList = state.value as List<*>
                    // Indices run 0 to 5 here, and the helper's last argument is 1.
                    for (count in 0 until 6) {
                        val item0 = SplashScreenHelper(
                            temp,
                            count,
                            countryList,
                            quaternary as OtpTheme,
                            resolvedConfig,
                            quinary as OtpViewModel,
                            senary as C0.h_2,
                            1,
                        )
                        P.h_2.X(
                            gridScope,
                            null,
                            s0.a_2(
                                1379493784,
                                item0,
                                true,
                            ),
                            7,
                        )
                    }
                }
            }

            1 -> {
                val lazyListScope = p1 as O.q_2
                val viewState = primary as ViewState
                val noFavorites = viewState.favorites.isEmpty()
                val navigationHandler = quaternary as NavigationHandler
                val brandsTheme = tertiary as BrandsTheme
                // The favorites entry is produced only when favorites has items, and it comes
                // before any brand entry.
                if (!noFavorites) {
                    val item1 = ComposeContentLambda(
                        3,
                        viewState,
                        brandsTheme,
                        navigationHandler,
                        quinary as BrandsViewModel,
                        false,
                    )
                    O.q_2.a(
                        lazyListScope,
                        s0.a_2(
                            800035978,
                            item1,
                            true,
                        ),
                    )
                }
                // LinkedHashMap iterates in insertion order, so letters keep the caller's order;
                // an empty map skips the ScreenContentLambda entry and all letter sections.
                val groupedBrands = secondary as LinkedHashMap<*, *>
                if (groupedBrands.isNotEmpty()) {
                    val item2 =
                        ScreenContentLambda(brandsTheme, 12)
                    O.q_2.a(
                        lazyListScope,
                        s0.a_2(
                            -1281821119,
                            item2,
                            true,
                        ),
                    )
                    // For {'A' → [x, y], 'B' → [z]}, the calls are the ScreenContentLambda entry
                    // once, then A's CharHeaderLambda, O.q_2.b with count 2, B's CharHeaderLambda,
                    // and O.q_2.b with count 1.
                    for (item in groupedBrands.entries) {
                        // Keys must be Char and values must be lists, or these casts throw.
                        val character = item.key as Char
                        val value = item.value as List<*>
                        // This is the same tertiary object as brandsTheme above; senary is read
                        // only inside the loop, so an empty map never casts it.
                        val theme = tertiary as BrandsTheme
                        val config = senary as ThemeConfig
                        val item4 = CharHeaderLambda(
                            character,
                            theme,
                            config,
                        )
                        O.q_2.a(
                            lazyListScope,
                            s0.a_2(
                                -2059122788,
                                item4,
                                true,
                            ),
                        )
                        // The count is value.size, so a letter with an empty list still gets its
                        // header and passes 0 here.
                        O.q_2.b(
                            lazyListScope,
                            value.size,
                            null,
                            s0.a_2(
                                1262443877,
                                LetterItemsLambda(
                                    value,
                                    quinary as BrandsViewModel,
                                    theme,
                                    config,
                                    navigationHandler,
                                ),
                                true,
                            ),
                            6,
                        )
                    }
                }
            }

            2 -> {
                // Only the argument's a field, passed through D0.c_2.f, comes from p1 in this
                // branch.
                val offset = D0.c_2.f((p1 as D0.c_2).a)
                val counter = quaternary as k0.b0_2
                // index is the counter's value at this moment, and the counter itself also goes
                // into ScrollLambda.
                val index = counter.f()
                val item0 = ScrollLambda(counter, 0)
                val scope = quinary as mj.c_2
                val listState = senary as O.y_2
                val item1 = ClickLambda(scope, listState, 0)
                val target = tertiary as v0.t_2
                // The branch's only effect is this call, which gets the view state and list from
                // primary and secondary together with every value built above.
                AppUtils.scrollToBrandLetter(
                    primary as ViewState,
                    secondary as List<*>,
                    target,
                    offset,
                    index,
                    item0,
                    item1,
                )
            }

            3 -> {
                val layoutScope = p1 as U0.V_2
                // The array type allows null entries, but each entry is cast to non-null U0.W_2,
                // so a null entry throws.
                val placeables = primary as Array<U0.W_2?>
                // The placeable at position i is paired with element i of the secondary list, so
                // that list must be at least as long as the array. The other four values are
                // recast on each pass but come from the same slots, so every placeable gets the
                // same values.
                for (indexed in placeables.withIndex()) {
                    N.s.b(
                        layoutScope,
                        indexed.value as U0.W_2,
                        (secondary as List<*>)[indexed.index] as U0.J_2,
                        (tertiary as U0.M_2).layoutDirection,
                        (quaternary as kotlin.jvm.internal.G_2).a,
                        (quinary as kotlin.jvm.internal.G_2).a,
                        (senary as N.u_2).a,
                    )
                }
            }

            4 -> {
                val lazyListScope = p1 as O.q_2
                val searchState = primary as ShopState
                // A null category yields an empty list, so the count passed on is 0.
                val categories = searchState.category?.children ?: emptyList()

                val item0 = IndexedItemLambda(categories, 9)
                // Both lambdas wrap the same categories list that supplies the count. p1 must pass
                // both the O.q_2 and O.g_2 casts.
                val item1 = ItemContentLambda(
                    categories,
                    quaternary as ShopTheme,
                    quinary as ListTheme,
                    senary as ActionDispatcher,
                    secondary as k0.X_2,
                    tertiary as k0.X_2,
                    1,
                )
                (lazyListScope as O.g_2).X(
                    categories.size,
                    null,
                    item0,
                    s0.a_2(
                        -1091073711,
                        item1,
                        true,
                    ),
                )
            }

            else -> {
                // primary must be the store list; secondary, tertiary, quaternary, quinary and
                // senary must be the theme, Router, StoreLocatorViewModel, StoreLocatorState and
                // UiLambda, in that order.
                val lazyListScope = p1 as O.q_2
                val storeList = primary as List<*>
                val item0 = IndexedItemLambda(storeList, 20)
                val uiState = quinary as StoreLocatorState
                val locationHandler = senary as UiLambda
                val router = tertiary as Router
                val viewModel = quaternary as StoreLocatorViewModel
                // This passes 2 as the last argument where branch 4 passes 1, while the count,
                // null, IndexedItemLambda and s0.a_2 call follow the same shape as there.
                val item1 = ItemContentLambda(
                    storeList,
                    secondary as StoreLocationsTheme,
                    router,
                    viewModel,
                    uiState,
                    locationHandler,
                    2,
                )
                (lazyListScope as O.g_2).X(
                    storeList.size,
                    null,
                    item0,
                    s0.a_2(
                        -1091073711,
                        item1,
                        true,
                    ),
                )
            }
        }
        // Every branch returns Unit, so callers use this function only for the calls it makes.
        return Unit
    }
}
