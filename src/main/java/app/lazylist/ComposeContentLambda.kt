/*
 * Renders Compose content and handles one gesture, as a single two-argument function object whose
 * constructor picks one of several bodies and stores up to five captured values. Cases 0 and 2 lay
 * out a loyalty transaction row and a loyalty tier cell through constraint references, where each
 * label's constraint block is cached and rebuilt only when the reference it depends on changes.
 * Case 1 turns a pointer event into a pan and zoom step and records flags in shared Ref holders.
 * Case 4 builds a scrolling calendar column, case 5 forwards to another composable, and every
 * other index draws store and user-location map markers.
 */
package app.lazylist

import com.dorravex.android.R
import E9.l0_2
import H.Q_2
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import config.VennConfig
import app.lambda.MarkerClickLambda
import app.ui.compose4.StateSetter
import app.ui.layout.RefConstraintLambda
import images.RemoteImageCalls
import app.ui.callbacks.ConstrainLambda
import app.ui.callbacks.FetchLinksCont
import app.ui.storelocator.MarkerIconProvider
import com.dorravex.android.ui.account.storelocator.StoreLocationState.Success
import labels.Labels
import locals.ThemeLocals
import app.actions.j1_2
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationGeoLocation
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.booking.CalendarTheme
import com.dorravex.model.theme.loyalty.TransactionsCellTheme
import com.dorravex.model.vlayout.LoyaltyTier
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import k0.P0_2
import k0.X_2
import k0.*
import Q0.a
import Q0.b
import D0.c
import D0.invoke
import Q7.a
import x0.a0
import app.ui.callbacks.ConstrainLambda as ConstraintLambdas
import app.lazylist.ComposeLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Several composable and gesture lambdas share this class; [caseIndex] selects the body that runs.
class ComposeContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chosen by the constructor and never changed, so one instance always runs the same branch of
     * invoke; any value other than 0 through 5 falls into the store-marker branch.
     */
    val caseIndex: Int
    /**
     * The five captured slots have no fixed meaning: each constructor stores its arguments in a
     * different order, for example monthState goes into capturedB for case 4 while layoutState
     * goes into capturedC for case 5, so a branch must read the slot its own constructor filled.
     */
    val capturedC: Any?
    val capturedB: Any?
    val capturedD: Any?
    val capturedE: Any?
    val capturedF: Any?

    constructor(layoutState: Q_2, expandedState: X_2, state: ScrollState, modifier: Modifier, content: s0.a_2) : super(2) {
        // Case 5 only forwards these five values, unchanged, to j1_2.a.
        caseIndex = 5
        capturedC = layoutState
        capturedB = expandedState
        capturedD = state
        capturedE = modifier
        capturedF = content
    }

    /**
     * Case 4: the modifier and scroll state shape the outer column, the view model supplies the
     * calendar theme image, and monthState is shared by the header and the calendar's positioning
     * callback.
     */
    constructor(modifier: Modifier, state: ScrollState, model: CalendarViewModel, calendarState: mj.c_2, monthState: X_2) : super(2) {
        caseIndex = 4
        capturedC = modifier
        capturedD = state
        capturedE = model
        capturedF = calendarState
        capturedB = monthState
    }

    /**
     * Case 6: the store list supplies the map markers, selectedMarker decides which marker gets
     * the selected icon, and userMarkerState plus markerIcons draw the user's own position.
     */
    constructor(storeList: Success, model: StoreLocatorViewModel, selectedMarker: X_2, userMarkerState: l0_2, markerIcons: MarkerIconProvider) : super(2) {
        caseIndex = 6
        capturedC = storeList
        capturedD = model
        capturedB = selectedMarker
        capturedE = userMarkerState
        capturedF = markerIcons
    }

    /**
     * Generic form used for cases 0, 1 and 3, which have no dedicated constructor; arguments fill
     * capturedB through capturedF in order, and the index is stored as given.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, index: Int) : super(2) {
        caseIndex = index
        capturedB = first
        capturedC = second
        capturedD = third
        capturedE = fourth
        capturedF = fifth
    }

    /**
     * Case 2: measureTrigger is written on each run, layoutScope provides the references,
     * onHelpersChanged runs when the scope's b value changes during the body, and onTierClick is
     * wrapped into the button's click handler.
     */
    constructor(measureTrigger: X_2, layoutScope: y1.g_2, onHelpersChanged: Function0<*>, tier: LoyaltyTier, onTierClick: Function1<*, *>) : super(2) {
        caseIndex = 2
        capturedB = measureTrigger
        capturedC = layoutScope
        capturedD = onHelpersChanged
        capturedE = tier
        capturedF = onTierClick as Lambda<*>
    }

    /**
     * Every composable branch treats p1 as the composer and p2 as an Int of change flags, while
     * case 1 receives an event and a Boolean instead; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared by identity with values read through L(), so a cached lambda is
        // created and stored the first time and reused afterwards.
        val empty = k0.l.a
        // Only the transaction branch fills this; with a null date the label receives this initial
        // value unchanged.
        var formattedDate = ""
        // Base modifier from which each child's constraint modifier is built.
        val modifierCompanion = x0.m.a
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of the flags equal 2 and C() returns true, the body is
                // skipped and only P() runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    (capturedB as X_2).value = Unit
                    // The scope's b value is saved before j() and compared again at the end of the
                    // body; a difference triggers the capturedD callback.
                    val layoutScope = capturedC as y1.g_2
                    val helpersHashCode = layoutScope.b
                    layoutScope.j()
                    val composerImpl = composer as k0.p_2
                    composerImpl.V(465722478)
                    // References are taken from refs in a fixed order, so the date, id, points and
                    // total labels receive the same references on every run.
                    val refs = layoutScope.h().a as y1.g_2
                    val dateRef = refs.g()
                    val idRef = refs.g()
                    val totalRef = refs.g()
                    refs.g()
                    val pointsRef = refs.g()
                    // The date label uses a shared constraint block, while each later label gets a
                    // block built from the previous label's reference.
                    val dateModifier = y1.g_2.b(modifierCompanion, dateRef, ConstraintLambdas.transactionDate)
                    val theme = capturedE as TransactionsCellTheme
                    val dateLabel = theme.dateLabel
                    val transactions = capturedF as LoyaltyTransactions
                    val date = transactions.date
                    if (date != null) {
                        // Parsing with a pattern that includes time fields accepts a full
                        // timestamp and keeps only the date part for output, with the month
                        // written out in full.
                        formattedDate = try {
                            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                            val outputFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")
                            LocalDate.parse(date, inputFormatter).format(outputFormatter)
                        } catch (e: Exception) {
                            // Any parse failure leaves the raw date text on screen instead of an
                            // empty label.
                            e.printStackTrace()
                            date
                        }
                    }
                    Labels.LabelText(dateModifier, null, 0, 0, formattedDate, dateLabel, null, null, null, null, false, 0, null, false, null,
                            composerImpl, 262144, 0, 32718)
                    composerImpl.V(-677699331)
                    // The id constraint depends only on dateRef, so it is rebuilt just when that
                    // reference changes or nothing is cached yet.
                    val dateChanged = composerImpl.f(dateRef)
                    var idConstraint = composerImpl.L()
                    if (dateChanged || idConstraint === empty) {
                        // Mode 2 ties the id label to the date label's reference.
                        idConstraint = RefConstraintLambda(dateRef, 2)
                        composerImpl.f0(idConstraint)
                    }
                    val idConstraintBlock = idConstraint as Function1<Any?, Unit>
                    composerImpl.p(false)
                    val idModifier = y1.g_2.b(modifierCompanion, idRef, idConstraintBlock)
                    val idLabel = theme.idLabel
                    Labels.LabelText(idModifier, null, 0, 0,
                            V5.f_2.l0(R.string.loyalty_transaction_id, arrayOf<Any?>(transactions.transactionId.toString()), composerImpl),
                            idLabel, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
                    // The sign of netPointsChange picks the theme: for example +20 uses
                    // addPointsLabel, -15 uses subtractPointsLabel and 0 uses neutralPointsLabel.
                    val pointsLabel: LabelTheme? = if (transactions.netPointsChange > 0) {
                        theme.addPointsLabel
                    } else if (transactions.netPointsChange < 0) {
                        theme.subtractPointsLabel
                    } else {
                        theme.neutralPointsLabel
                    }
                    composerImpl.V(-677678664)
                    // Same caching rule as the id label, keyed on idRef.
                    val idChanged = composerImpl.f(idRef)
                    var pointsConstraint = composerImpl.L()
                    if (idChanged || pointsConstraint === empty) {
                        // Mode 3 places the points label relative to the id label.
                        pointsConstraint = RefConstraintLambda(idRef, 3)
                        composerImpl.f0(pointsConstraint)
                    }
                    val pointsConstraintBlock = pointsConstraint as Function1<Any?, Unit>
                    composerImpl.p(false)
                    // The constrained modifier is passed on to c_2.v with null and 3 before it
                    // reaches the points label.
                    val pointsModifier = androidx.compose.foundation.layout.c_2.v(
                            y1.g_2.b(modifierCompanion, pointsRef, pointsConstraintBlock), null, 3)
                    // The copy clears the theme's own text, so only the formatted points string is
                    // passed as text; a null theme stays null.
                    val pointsTheme = pointsLabel?.copy(text = null)
                    Labels.LabelText(pointsModifier, null, 0, 0,
                            V5.f_2.l0(R.string.loyalty_transaction_points, arrayOf<Any?>(transactions.netPointsChange), composerImpl), pointsTheme,
                            null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
                    composerImpl.V(-677663748)
                    // Keyed on pointsRef, so the total label's constraint follows the points
                    // label.
                    val pointsChanged = composerImpl.f(pointsRef)
                    var totalConstraint = composerImpl.L()
                    if (pointsChanged || totalConstraint === empty) {
                        // Mode 4 places the total label relative to the points label, completing
                        // the chain date, id, points, total.
                        totalConstraint = RefConstraintLambda(pointsRef, 4)
                        composerImpl.f0(totalConstraint)
                    }
                    val totalConstraintBlock = totalConstraint as Function1<Any?, Unit>
                    composerImpl.p(false)
                    val totalModifier = y1.g_2.b(modifierCompanion, totalRef, totalConstraintBlock)
                    val totalLabel = theme.totalLabel
                    Labels.LabelText(totalModifier, null, 0, 0,
                            V5.f_2.l0(R.string.loyalty_transaction_total, arrayOf<Any?>(transactions.points.toString()), composerImpl),
                            totalLabel, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
                    composerImpl.p(false)
                    // The check runs after all labels are composed, so it sees any change to b
                    // made while they were built.
                    if (layoutScope.b != helpersHashCode) {
                        k0.d_2.h(capturedD as Function0<Unit>, composerImpl)
                    }
                }
            }
            1 -> {
                // Here p1 is the event and p2 a Boolean; the pan and zoom work runs only when that
                // Boolean is true.
                val event = p1 as Q0.f_2
                val changed = p2 as Boolean
                if (changed) {
                    // Zoom is the ratio of the current to the previous centroid size taken from
                    // the event, for example 120 over 100 gives 1.2.
                    val currentCentroidSize = Pj.b_2.p(event, true)
                    val previousCentroidSize = Pj.b_2.p(event, false)
                    // A zero size on either side would make the ratio meaningless or infinite, so
                    // zoom falls back to 1.0, meaning no scale change.
                    val zoom = if (currentCentroidSize == 0.0f || previousCentroidSize == 0.0f) {
                        1.0f
                    } else {
                        currentCentroidSize / previousCentroidSize
                    }
                    val pan = Pj.b_2.q(event)
                    // Work is done only if there is some scale change or the pan differs from 0L;
                    // a pure no-op event skips the callback.
                    if (zoom != 1.0f || !D0.c_2.c(pan, 0L)) {
                        val centroid = Pj.b_2.o(event, true)
                        // The uptime comes from the first entry of the event's list and is passed
                        // along with pan, zoom and centroid.
                        val uptime = ((event.a as List<*>)[0] as Q0.o_2).b
                        val panOffset = D0.c_2(pan)
                        // capturedB receives the pan offset and zoom first; only a true result
                        // leads to the node update and the a_2.a call on the event.
                        if ((capturedB as Ac.e_2).invoke(panOffset, zoom) as Boolean) {
                            val nodeRef = capturedC as ZoomableNodeRef
                            val node = nodeRef.node as Bj.B_2
                            // The update is handed to the node's scope only when node.q is true,
                            // and the node is read again from nodeRef just before building it.
                            if (node.q) {
                                val scope = node.v0()
                                val currentNode = nodeRef.node as Bj.B_2
                                hj.F_2.A(scope, null, null, Bj.w_2(currentNode, pan, zoom, centroid, uptime, null), 3)
                            }
                            net.engawapg.lib.zoomable.a_2.a(event)
                        }
                    }
                    (capturedD as Ref.BooleanRef).element = true
                }
                // More than one entry in the event's list sets the capturedE flag; it is never
                // cleared here.
                if ((event.a as List<*>).size > 1) {
                    (capturedE as Ref.BooleanRef).element = true
                }
                // The first entry is always stored in capturedF, even when the Boolean is false.
                val firstChange = (event.a as List<*>)[0]
                (capturedF as Ref.ObjectRef<Any?>).element = firstChange
            }
            2 -> {
                val composer = p1 as Composer
                // Same skip rule as the transaction branch: low two bits equal to 2 and C() true
                // means only P() runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    (capturedB as X_2).value = Unit
                    // As in the transaction branch, b is compared before and after the body to
                    // decide whether capturedD runs.
                    val layoutScope = capturedC as y1.g_2
                    val helpersHashCode = layoutScope.b
                    layoutScope.j()
                    val composerImpl = composer as k0.p_2
                    composerImpl.V(1550282006)
                    val refs = layoutScope.h().a as y1.g_2
                    val imageRef = refs.g()
                    val buttonRef = refs.g()
                    // The image uses a shared constraint block, and the button is later
                    // constrained against the image reference.
                    val imageModifier = y1.g_2.b(modifierCompanion, imageRef, ConstrainLambda.tierImage)
                    val measurePolicy = N.s.e(x0.b_2.a, false)
                    // The compound key hash is read before the node is opened so it can be
                    // compared and stored on the new node below.
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = x0.a_2.d(composerImpl, imageModifier)
                    val nodeFactory = W0.j_2.b
                    // A layout node is emitted by hand: Z() opens it, l(nodeFactory) runs when O
                    // is true, otherwise i0(), and the p(true) after the image closes it.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // Measure policy, local map and materialized modifier are written onto the
                    // node in that order through X.
                    k0.d_2.X(composerImpl, measurePolicy, W0.j_2.f)
                    k0.d_2.X(composerImpl, localMap, W0.j_2.e)
                    val setCompoundHash = W0.j_2.g
                    // The hash is stored only when O is true or the value read through L() differs
                    // from the saved hash.
                    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                        K0.D_2.q(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                    }
                    k0.d_2.X(composerImpl, materializedModifier, W0.j_2.d)
                    val tier = capturedE as LoyaltyTier
                    val image: ImageTheme? = tier.image
                    // A missing image or missing URL becomes an empty URL string, while the
                    // possibly null image theme is still passed on.
                    val url = image?.url ?: ""
                    RemoteImageCalls.ThemedImage(null, url, tier.image, false, null, false, null, null, composerImpl, 512, 249)
                    composerImpl.p(true)
                    composerImpl.V(188574139)
                    // The button constraint is keyed on imageRef, so it is rebuilt only when that
                    // reference changes or nothing is cached.
                    val imageChanged = composerImpl.f(imageRef)
                    var buttonConstraint = composerImpl.L()
                    if (imageChanged || buttonConstraint === empty) {
                        // Mode 14 places the button relative to the tier image.
                        buttonConstraint = RefConstraintLambda(imageRef, 14)
                        composerImpl.f0(buttonConstraint)
                    }
                    val buttonConstraintBlock = buttonConstraint as Function1<Any?, Unit>
                    composerImpl.p(false)
                    // Padding from the tier is applied on top of the constrained modifier before
                    // the click handler is added.
                    val buttonModifier = Labels.themedPadding(
                            y1.g_2.b(modifierCompanion, buttonRef, buttonConstraintBlock), tier.buttonPadding)
                    val onTierClick = capturedF as Lambda<*>
                    // The click handler is built from onTierClick and this tier together.
                    val clickableModifier = androidx.compose.foundation.a_2.e(buttonModifier, false, null,
                            FetchLinksCont(onTierClick as Function1<Any?, Unit>, tier), 7)
                    val button: LabelTheme? = tier.button
                    // A missing button theme or text yields empty label text; the button theme
                    // itself is passed as given.
                    val text = button?.text ?: ""
                    Labels.LabelText(clickableModifier, null, 0, 0, text, tier.button, null, null, null, null, false, 0, null,
                            false, null, composerImpl, 262144, 6, 31694)
                    composerImpl.p(false)
                    if (layoutScope.b != helpersHashCode) {
                        k0.d_2.h(capturedD as Function0<Unit>, composerImpl)
                    }
                }
            }
            3 -> {
                val composer = p1 as Composer
                // These branches test the flags with mask 0xb rather than 3 before skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val controller = capturedB as H3.m
                    val destination = capturedE as I3.n_2
                    val stateHolder = capturedD as v0.q_2
                    // k0.d_2.d receives the controller and an A0.g_2 built from the state holder,
                    // controller and destination, before the content is built.
                    k0.d_2.d(controller, A0.g_2(stateHolder, controller, destination, 11), composer)
                    val graph = capturedF as I3.m
                    // The graph and controller are wrapped in ComposeLambda under a fixed key and
                    // passed as content together with capturedC.
                    val content = s0.b_2.b(composer, -497631156, ComposeLambda(9, graph, controller))
                    M5.i_2.c(controller, capturedC as u0.g_2, content, composer, 456)
                }
            }
            4 -> {
                val composer = p1 as Composer
                // Same skip rule with mask 0xb.
                if ((0xb and (p2 as Number).toInt()) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
                    // The caller's modifier is combined with the fill element first, then passed
                    // to D7.a_2.m0 with the scroll state, and then to a_2.l with 8f.
                    val filledModifier = (capturedC as Modifier).a0(fillElement)
                    val state = capturedD as ScrollState
                    val scrollModifier = androidx.compose.foundation.layout.a_2.l(
                            D7.a_2.m0(filledModifier, state, false, 14), 8f, 0.0f, 2)
                    // The column's policy is built from N.m.g(32f) and x0.b_2.m before the node is
                    // opened.
                    val columnPolicy = N.z_2.a(N.m.g(32f), x0.b_2.m, composer, 6)
                    val composerImpl = composer as k0.p_2
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = x0.a_2.d(composer, scrollModifier)
                    val nodeFactory = W0.j_2.b
                    // Same hand-emitted node sequence as the tier cell; the final p(true) in this
                    // branch closes it after all children.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composer, columnPolicy, W0.j_2.f)
                    k0.d_2.X(composer, localMap, W0.j_2.e)
                    val setCompoundHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                        K0.D_2.q(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                    }
                    k0.d_2.X(composer, materializedModifier, W0.j_2.d)
                    val headerModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val calendarState = capturedF as mj.c_2
                    val monthState = capturedB as X_2
                    // The header gets an A0.g_2 built from calendarState, the scroll state and
                    // monthState, so it reads the same month value as the calendar below.
                    M5.g_2.a(headerModifier, false, A0.g_2(calendarState, state, monthState, 24), composer, 6, 2)
                    // The image theme comes from VennConfig.currentTheme(), but the bottom
                    // label comes from LocalThemeConfig. The two sources can hold different
                    // calendar themes.
                    val calendarTheme: CalendarTheme? =
                            ((capturedE as CalendarViewModel).themeRepository as VennConfig).currentTheme().calendarTheme
                    // No calendar theme or no image means the image block is skipped, and only its
                    // empty group is opened and closed.
                    val image: ImageTheme? = if (calendarTheme != null) {
                        calendarTheme.image
                    } else {
                        null
                    }
                    composerImpl.V(-212108651)
                    if (image != null) {
                        val imageModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                        val url = image.url
                        // A null URL is passed as an empty string, with the image theme and
                        // U0.i_2.d alongside.
                        RemoteImageCalls.ThemedImage(imageModifier, url ?: "", image, false, U0.i_2.d, false, null, null,
                                composer, 25094, 232)
                    }
                    composerImpl.p(false)
                    val calendarModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    composerImpl.V(-212095494)
                    // This cache has no key, so the StateSetter for monthState is created once and
                    // reused on every later run.
                    var onPositioned = composerImpl.L()
                    if (onPositioned === empty) {
                        onPositioned = StateSetter(monthState, 17)
                        composerImpl.f0(onPositioned)
                    }
                    val onPositionedBlock = onPositioned as Function1<Any?, Unit>
                    composerImpl.p(false)
                    // The calendar's modifier gets the callback, which receives monthState through
                    // the StateSetter.
                    M5.g_2.l(androidx.compose.ui.layout.a_2.d(calendarModifier, onPositionedBlock), composer, 6)
                    val localCalendarTheme: CalendarTheme? =
                            (composerImpl.k(ThemeLocals.LocalThemeConfig) as ThemeConfig).calendarTheme
                    val bottomLabel: LabelTheme? = if (localCalendarTheme != null) {
                        localCalendarTheme.bottomLabel
                    } else {
                        null
                    }
                    composerImpl.V(-212089158)
                    // The label appears only when the local calendar theme has a bottom label; a
                    // null text becomes an empty string.
                    if (bottomLabel != null) {
                        val text = bottomLabel.text
                        Labels.LabelText(null, null, 0, 0, text ?: "", bottomLabel, null, null, null, null,
                                false, 0, null, false, null, composer, 262144, 0, 32719)
                    }
                    composerImpl.p(false)
                    // Closes the column node opened by Z() above; the preceding p(false) closes
                    // the bottom-label group.
                    composerImpl.p(true)
                }
            }
            5 -> {
                val composer = p1 as Composer
                // Same two-bit skip rule as the layout branches.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val content = capturedF as s0.a_2
                    val layoutState = capturedC as Q_2
                    val state = capturedD as ScrollState
                    // The five captured values are forwarded unchanged, with the fixed flag value
                    // 48.
                    j1_2.a(layoutState, capturedB as X_2, state, capturedE as Modifier, content, composer, 48)
                }
            }
            else -> {
                val composer = p1 as Composer
                // Same skip rule with mask 0xb.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val composerImpl = composer as k0.p_2
                    // This outer group wraps all store markers and is closed by the p(false) after
                    // the loop.
                    composerImpl.V(-1303828818)
                    val iterator = ((capturedC as Success).stores as Iterable<*>).iterator()
                    var model: StoreLocatorViewModel
                    while (true) {
                        val hasNext = iterator.hasNext()
                        // Model is reassigned on every pass, including the last one that breaks,
                        // so it is set even when the store list is empty.
                        model = capturedD as StoreLocatorViewModel
                        if (!hasNext) {
                            break
                        }
                        val response = iterator.next() as StoreLocationResponse
                        val location: StoreLocationGeoLocation? = response.location
                        // Each store opens its own group, and the matching p(false) runs whether
                        // or not the store has a location, keeping groups balanced.
                        composerImpl.V(-1303827131)
                        if (location != null) {
                            val latitude = location.latitude
                            val longitude = location.longitude
                            val position = LatLng(latitude, longitude)
                            // The marker state is created from the store's coordinates through
                            // O0.c_2.O.
                            val markerState = O0.c_2.O(position, composerImpl, 64, 1)
                            val selectedMarker: P0_2 = capturedB as X_2
                            val selected = selectedMarker.value as Q7.i_2?
                            val icon = if (selected?.a() == position) Z5.b_2.w(R.drawable.ic_map_marker_selected) else Z5.b_2.w(R.drawable.ic_map_marker)
                            // The click handler carries the model, this store's response and
                            // selectedMarker.
                            val onMarkerClick = MarkerClickLambda(model, response, selectedMarker, 10)
                            O0.c_2.d(markerState, null, 0.0f, 0L, false, false, icon, 0L, 0.0f, null, null, null, false, 0.0f,
                                    onMarkerClick, null, null, null, composerImpl, 2097152, 0, 245694)
                        }
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                    // The user marker is drawn after all store markers and only when the model
                    // reports a current location.
                    val currentLocation = model.currentLocation()
                    if (currentLocation != null) {
                        val userMarkerState = capturedE as l0_2
                        // The shared marker state receives the latest location on every run before
                        // it is drawn.
                        userMarkerState.b(currentLocation)
                        val iconRes: Number? = (capturedF as MarkerIconProvider).userLocationIcon()
                        // Without an icon resource the marker is drawn with a null icon instead of
                        // being skipped.
                        val icon = if (iconRes != null) Z5.b_2.w(iconRes.toInt()) else null
                        O0.c_2.d(userMarkerState, null, 0.0f, 0L, false, false, icon, 0L, 0.0f, null, null, null, false, 0.0f,
                                null, null, null, null, composerImpl, 2097152, 0, 262078)
                    }
                }
            }
        }
        // Every branch ends here, so the function's result is always Unit.
        return Unit
    }
}
