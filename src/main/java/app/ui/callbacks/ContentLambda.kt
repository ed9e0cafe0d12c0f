/*
 * Packs the arguments of one of ten composable calls into a single (Composer, Int) callback and
 * picks the call by kind. Each constructor stores its arguments in the generic slots p0 to p4 in a
 * set layout, and invoke casts those slots back and forwards them with the given composer. In most
 * kinds p2 holds the changed flags and is passed on with its low bit forced on. Kinds 6, 8 and the
 * fallback keep those flags in p1 instead and pass p2 unchanged as the last argument.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.ViewContentLambda
import app.navigation.ProductActionHandler
import app.ui.product.ProductViews
import app.ui.shop.ShopLinkViews
import app.ui.util2.AppUtils
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.shop.ShopLinkTheme
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VProductQuantityPicker
import kotlin.jvm.internal.Lambda

/**
 * kind selects the branch of invoke. p0, p3 and p4 hold objects whose type depends on kind, and p1
 * and p2 hold integers, so each slot must hold the type its branch casts it to, or invoke throws
 * ClassCastException.
 */
class ContentLambda private constructor(
    val kind: Int,
    val p0: Any?,
    val p1: Int,
    val p2: Int,
    val p3: Any?,
    val p4: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds kind 1: the modifier goes to p0, arg to p1, changed to p2, state to p3 and content to
     * p4.
     */
    constructor(modifier: Modifier?, state: ProductState?, arg: Int, content: Function4<*, *, *, *, *>?, changed: Int) :
        this(1, modifier, arg, changed, state, content)

    /**
     * Builds kind 2 with the same slot order as kind 1: the picker in p0 and the two Function0
     * callbacks in p3 and p4.
     */
    constructor(picker: VProductQuantityPicker?, arg: Int, first: Function0<*>?, second: Function0<*>?, changed: Int) :
        this(2, picker, arg, changed, first, second)

    /**
     * Builds kind 4; key is stored untyped in p0 because that branch passes it on without a cast.
     */
    constructor(key: Any?, index: Int, pinnedItems: Q.G_2?, content: s0.a_2?, changed: Int) :
        this(4, key, index, changed, pinnedItems, content)

    /**
     * Swaps the integer slots: changed lands in p1 and defaults in p2, which is the layout that
     * kinds 6, 8 and the fallback read back; target goes to p3 and content to p4.
     */
    constructor(target: Any?, modifier: Modifier?, content: ViewContentLambda?, changed: Int, defaults: Int, kind: Int) :
        this(kind, modifier, changed, defaults, target, content)

    /**
     * Uses the same slot order as the next constructor, which differs only in where arg sits in
     * the signature, so callers of either get p1 = arg and p2 = changed.
     */
    constructor(first: Any?, second: Any?, arg: Int, third: Any?, changed: Int, kind: Int) :
        this(kind, first, arg, changed, second, third)

    constructor(first: Any?, second: Any?, third: Any?, arg: Int, changed: Int, kind: Int) :
        this(kind, first, arg, changed, second, third)

    /**
     * The flags passed on come from the stored slots. For example, p2 = 6 is forwarded as 7,
     * because 6 or 1 sets bit 0.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            // Kind 0 has no dedicated constructor, so a generic one must put the modifier in p0,
            // the summary in p3 and the rate summary in p4.
            0 -> AppUtils.ContentBox(
                p0 as Modifier?,
                p3 as VLoyaltyPointsSummary?,
                p1,
                p4 as LoyaltyRewardRateSummary?,
                composer,
                k0.d_2.c0(p2 or 1),
            )

            1 -> android.support.v4.media.session.b_2.l(
                p0 as Modifier?,
                p3 as ProductState?,
                p1,
                p4 as Function4<*, *, *, *, *>?,
                composer,
                k0.d_2.c0(p2 or 1),
            )

            2 -> io.sentry.config.a_2.f(
                p0 as VProductQuantityPicker?,
                p1,
                p3 as Function0<*>?,
                p4 as Function0<*>?,
                composer,
                k0.d_2.c0(p2 or 1),
            )

            3 -> O7.c_2.o(
                p0 as Q.y_2?,
                p3,
                p1,
                p4,
                composer,
                k0.d_2.c0(p2 or 1),
            )

            4 -> P5.i_2.g(
                p0,
                p1,
                p3 as Q.G_2?,
                p4 as s0.a_2?,
                composer,
                k0.d_2.c0(p2 or 1),
            )

            5 -> ShopLinkViews.ShopLinkList(
                p0 as List<*>?,
                p3 as ShopLinkTheme?,
                p4 as ProductActionHandler?,
                p1,
                composer,
                k0.d_2.c0(p2 or 1),
            )

            // Here the low bit is forced on p1, not p2, and p2 goes through untouched as the final
            // argument, matching the constructor that carries defaults.
            6 -> O5.c_2.l(
                p3 as b0.n2_2?,
                p0 as Modifier?,
                p4 as Function3<*, *, *, *>?,
                composer,
                k0.d_2.c0(p1 or 1),
                p2,
            )

            7 -> ProductViews.ProductStateContent(
                p0 as Modifier?,
                p3 as ProductState?,
                p1,
                p4 as Function2<*, *, *>?,
                composer,
                k0.d_2.c0(p2 or 1),
            )

            8 -> androidx.compose.ui.viewinterop.a_2.a(
                p3 as Function1<*, *>?,
                p0 as Modifier?,
                p4 as Function1<*, *>?,
                composer,
                k0.d_2.c0(p1 or 1),
                p2,
            )

            else -> x6.l.g(
                p0 as Function0<*>?,
                p3 as w1.n_2?,
                p4 as s0.a_2?,
                composer,
                k0.d_2.c0(p1 or 1),
                p2,
            )
        }
    }
}
