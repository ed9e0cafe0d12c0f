/*
 * Backs two composable bodies behind one (Composer, Int) callback. Kind 0 lays out a loyalty
 * points card inside a constraint scope: a title, the points value as an annotated string that can
 * carry a dashboard annotation and runs a remembered click action, and an info line filled in from
 * the reward rate summary. Each element is bound to a ref from the scope, with the value
 * constrained against the title and the info against the value. Kind 1 forwards the stored
 * arguments to the homepage header.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.di.generated.AccountDetailsActions
import components.ComponentsKt
import app.ui.homepage.HomepageHeader
import app.ui.layout.RefConstraintLambda
import app.ui.links.LinkClickLambda
import navigation.NavAction
import app.ui.state.HeaderState
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import java.text.DecimalFormat
import k0.setValue
import java.text.NumberFormat
import java.util.Currency
import kotlin.jvm.internal.Lambda
import kotlin.text.Regex

/**
 * The meaning of p0 and p1 swaps by kind: for kind 0, p0 is the changed flags and p1 the points
 * count; for kind 1, p0 is arg and p1 the changed flags.
 */
class LoyaltyPointsLambda private constructor(
    val kind: Int,
    val p0: Int,
    val p1: Int,
    val p2: Any?,
    val p3: Any?,
    val p4: Function0<*>?,
    val p5: Any?,
    val p6: Any?,
    val p7: Any?,
    val p8: Any?,
    val p9: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fills kind 0: changed goes to p0, points to p1, and the remaining arguments to p2 through p9
     * in the order remeasure requester, layout scope, helpers callback, summary, outer composer,
     * link click, rate summary and locale provider.
     */
    constructor(
        remeasureRequester: k0.X_2?,
        layoutScope: y1.g_2?,
        onHelpersChanged: Function0<*>?,
        summary: VLoyaltyPointsSummary?,
        outerComposer: Composer?,
        changed: Int,
        onLinkClick: Function4<*, *, *, *, *>?,
        rewardRateSummary: LoyaltyRewardRateSummary?,
        points: Int,
        localeProvider: AccountDetailsActions?,
    ) : this(
        0,
        changed,
        points,
        remeasureRequester,
        layoutScope,
        onHelpersChanged,
        summary,
        outerComposer,
        onLinkClick,
        rewardRateSummary,
        localeProvider,
    )

    constructor(
        arg: Int,
        logo: HomepageThemeNavLogo?,
        theme: HomepageSwitcherTheme?,
        firstAction: NavAction?,
        secondAction: NavAction?,
        thirdAction: NavAction?,
        fourthAction: NavAction?,
        state: HeaderState?,
        fifthAction: NavAction?,
        changed: Int,
    ) : this(1, arg, changed, logo, theme, firstAction, secondAction, thirdAction, fourthAction, state, fifthAction)

    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // Skips the whole card when the low two bits of i equal 2 and the composer allows
                // skipping; nothing is laid out or remembered on that path.
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (p2 as k0.X_2).setValue(Unit)
                    val scope = p3 as y1.g_2
                    // scope.b is read before the layout and compared again at the end; if it
                    // differs, p4 is handed to k0.d_2.h.
                    val helpersHashCode = scope.b
                    scope.j()
                    // This group is closed only after all three texts, just before scope.b is
                    // compared.
                    composer.startReplaceGroup(1563284898)
                    val refs = scope.h().a as y1.g_2
                    // Three refs are taken from refs.g() in the order info, title, value, and each
                    // modifier below binds one of them.
                    val infoRef = refs.g()
                    val titleRef = refs.g()
                    val valueRef = refs.g()
                    val titleModifier = y1.g_2.b(Modifier, titleRef, ConstrainLambda.titleLabel)
                    val vLoyaltyPointsSummary = p5 as VLoyaltyPointsSummary
                    // Falls back to the text "Your Current Points" when the title label or its
                    // text is null, and still passes the label for styling.
                    ComponentsKt.ThemedText(
                        titleModifier,
                        null,
                        0,
                        0,
                        vLoyaltyPointsSummary.pointsTitleLabel?.text ?: "Your Current Points",
                        vLoyaltyPointsSummary.pointsTitleLabel,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        composer,
                        262144,
                        0,
                        32718,
                    )
                    // Points value, linked to the loyalty dashboard when the title has a LoyaltyLion link
                    val builder = AnnotatedString.Builder()
                    // For example, 1250 points become the text "1250"; the number is shown without
                    // grouping or formatting.
                    val str = p1.toString()
                    val links = vLoyaltyPointsSummary.pointsTitleLabel?.hyperlinkStyle?.links
                    // Only the first link of the loyalty link type counts, and it only decides
                    // whether the digits get the fixed dashboard annotation.
                    val linkStyle = links?.firstOrNull { it.link?.type == LinkConfigType.LoyaltyLion }
                    if (linkStyle != null) {
                        // The same dashboard address serves as both tag and annotation, and pop
                        // closes the span right after the digits, so nothing else is annotated.
                        builder.pushStringAnnotation(
                            "https://api.shopapp.example/loyalty-lion/dashboard",
                            "https://api.shopapp.example/loyalty-lion/dashboard",
                        )
                        builder.append(str)
                        builder.pop()
                    } else {
                        builder.append(str)
                    }
                    val annotated = builder.toAnnotatedString()

                    composer.startReplaceGroup(50457674)
                    val titleRefChanged = composer.changed(titleRef)
                    // Rebuilt only when titleRef changed or nothing is remembered yet, so
                    // recomposition otherwise reuses the same RefConstraintLambda of kind 10
                    // anchored to titleRef.
                    var valueConstraints = composer.rememberedValue()
                    if (titleRefChanged || valueConstraints === Composer.Empty) {
                        valueConstraints = RefConstraintLambda(titleRef, 10)
                        composer.updateRememberedValue(valueConstraints)
                    }
                    composer.endReplaceGroup()
                    val valueModifier = y1.g_2.b(Modifier, valueRef, valueConstraints as Function1<*, *>)

                    composer.startReplaceGroup(50462384)
                    val outerComposer = p6 as Composer
                    val annotatedChanged = outerComposer.changed(annotated)
                    val function1 = p7
                    // Reads bits 0x380000 of p0. If they are 0, the xor gives 0x180000, which is
                    // above 0x100000, so a change of p7 as seen by p6 decides. If they are
                    // 0x100000, the second test forces a rebuild. If they are 0x080000, neither
                    // test holds. A changed annotated string always forces a rebuild.
                    val shouldRemember = (
                        ((0x380000 and p0) xor 0x180000) > 1048576 && outerComposer.changed(function1) ||
                            (p0 and 0x180000) == 1048576
                        ) or annotatedChanged
                    var clickAction = composer.rememberedValue()
                    if (shouldRemember || clickAction === Composer.Empty) {
                        // The action captures the current annotated string and p7, so it is
                        // rebuilt whenever either may differ.
                        clickAction = LinkClickLambda(annotated, function1 as Function4<*, *, *, *, *>?)
                        composer.updateRememberedValue(clickAction)
                    }
                    composer.endReplaceGroup()
                    ComponentsKt.ThemedAnnotatedText(
                        androidx.compose.foundation.a_2.e(valueModifier, false, null, clickAction as Function0<*>, 7),
                        0,
                        0,
                        annotated,
                        vLoyaltyPointsSummary.pointsValueLabel,
                        null,
                        null,
                        null,
                        false,
                        composer,
                        100696064,
                        230,
                    )

                    composer.startReplaceGroup(50474078)
                    val valueRefChanged = composer.changed(valueRef)
                    var infoConstraints = composer.rememberedValue()
                    // Uses the same keyed caching as the value constraints, this time kind 11
                    // anchored to valueRef, so the chain runs title, value, info.
                    if (valueRefChanged || infoConstraints === Composer.Empty) {
                        infoConstraints = RefConstraintLambda(valueRef, 11)
                        composer.updateRememberedValue(infoConstraints)
                    }
                    composer.endReplaceGroup()
                    val infoModifier = y1.g_2.b(Modifier, infoRef, infoConstraints as Function1<*, *>)
                    val loyaltyRewardRateSummary = p8 as LoyaltyRewardRateSummary?
                    val foo = if (loyaltyRewardRateSummary != null) {
                        val text = vLoyaltyPointsSummary.pointsInfoLabel?.text
                        val str2 = text?.let {
                            val numberFormatter = p9 as AccountDetailsActions
                            var str3 = it
                            // Placeholders are counted in the original text. With none, the text
                            // stays as it is; with one, only numberOfPoints is fed in; with two or
                            // more, the formatted amountToSpend follows.
                            val matches = Regex("%@").findAll(it, 0)
                            // Built whenever the label text exists, even without placeholders, so
                            // p9 must be non-null here, and Currency.getInstance throws
                            // IllegalArgumentException for an unknown currencyCode.
                            val decimalFormat = NumberFormat.getCurrencyInstance(numberFormatter.locale) as DecimalFormat
                            decimalFormat.currency = Currency.getInstance(loyaltyRewardRateSummary.currencyCode)
                            // With no minimum fraction digits, 5.0 in GBP under a UK locale
                            // formats as £5, and 5.5 as £5.5.
                            decimalFormat.minimumFractionDigits = 0
                            if (matches.count() > 0) {
                                str3 = kotlin.text.v_2.n(str3, "%@", loyaltyRewardRateSummary.numberOfPoints.toString())
                                if (matches.count() > 1) {
                                    str3 = kotlin.text.v_2.n(
                                        str3,
                                        "%@",
                                        decimalFormat.format(loyaltyRewardRateSummary.amountToSpend),
                                    )
                                }
                            }
                            str3
                        }
                        str2 ?: "10 points per £1 spent"
                    } else {
                        "10 points per £1 spent"
                    }
                    ComponentsKt.ThemedText(
                        infoModifier,
                        null,
                        0,
                        0,
                        foo,
                        vLoyaltyPointsSummary.pointsInfoLabel,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        composer,
                        262144,
                        0,
                        32718,
                    )
                    composer.endReplaceGroup()
                    if (scope.b != helpersHashCode) {
                        k0.d_2.h(p4, composer)
                    }
                }
            }

            else -> HomepageHeader.Header(
                p0,
                p2 as HomepageThemeNavLogo?,
                p3 as HomepageSwitcherTheme?,
                p4 as NavAction?,
                p5 as NavAction?,
                p6 as NavAction?,
                p7 as NavAction?,
                p8 as HeaderState?,
                p9 as NavAction?,
                composer,
                k0.d_2.c0(p1 or 1),
            )
        }
    }
}
