/*
 * Renders the basket's summary bar in Jetpack Compose as a themed column. It stacks optional
 * sections for loyalty points, a banner image, free-shipping progress, the basket total, a
 * wholesale discount-code field, a footer checkbox, a basket message and the payment or progress
 * area. BasketInfoBar is the entry point and chooses sections from a nullable BasketInfoBarTheme,
 * the BasketViewState and the customer, while the other composables each draw one section. Several
 * sections cast LocalVennConfig.current to VennConfig, so these composables must run under a
 * provider of that type. The view state is only read here; user actions leave through the callback
 * parameters.
 */
package app.basket.infobar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dorravex.android.R

import basket.BasketItemMapper
import com.dorravex.android.ui.basket.BasketViewState
import basket.CheckoutStatus

import app.border.applyBorder as themeBorder

import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.basket.ProgressIndicatorTheme
import com.dorravex.model.theme.basket.TotalStyle

import common.ListSeparator
import clicks.noRippleClickable

import app.navigation.ProductActionHandler
import app.core.LocalFormat

import defaults.defaultBasketMessageTheme

import app.fonts.Typefaces

import images.RemoteImage

import java.math.BigDecimal
import java.util.Locale

import label.AnnotatedLabel
import label.LabelText
import labels.ThemedLabel
import label.padding

import locals.LocalVennConfig
import locals.LocalInfoConfig
import locals.LocalThemeConfig

import message.BasketMessage

import app.modifier.conditional

import progress.ProgressBar

import config.VennConfig

import styling.background
import styling.insertStyledValues

import text.formatLabel

import textfield.ThemedTextField

import ui.ThemedButton
import colors.ColorUtils.parseColor

import units.fontSizeToSp

/**
 * Each section is drawn only when its part of the theme is set. A null theme still shows the
 * item-count total line and, while the status is IDLE, the footer buttons. basketThemePosition
 * limits the checkbox and the flagged-items fallback message to the FOOTER position.
 */
@Composable
fun BasketInfoBar(
    modifier: Modifier,
    localFormat: LocalFormat,
    basketState: BasketViewState,
    theme: BasketInfoBarTheme?,
    customer: Customer?,
    onApplyClicked: (String) -> Unit,
    onTabbyPayClicked: () -> Unit,
    onCheckoutClicked: () -> Unit,
    onGooglePayClicked: () -> Unit,
    typefaces: Typefaces,
    buttonLinker: ProductActionHandler,
    basketThemePosition: BasketThemePosition,
    response: LoyaltySummaryResponse? = null,
    updateBasketCheckboxState: () -> Unit,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(theme?.backgroundColor, RectangleShape)
            .padding(theme?.padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        theme?.separator?.also {
            ListSeparator(separatorTheme = it)
        }

        // basketState.earnedPoints is passed as the total that CheckoutPoints shows once a tier
        // multiplier set is found.
        if (theme?.checkoutPointsTheme != null) {
            CheckoutPoints(
                theme,
                typefaces,
                buttonLinker,
                response,
                customer,
                calculateEarnedPoints,
                basketState.earnedPoints
            )
        }

        // The row is added whenever an image theme exists, but the image only when that theme has
        // a URL. An image theme without a URL therefore leaves an empty row.
        if (theme?.image != null) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                theme.image?.url?.let {
                    RemoteImage(
                        Modifier,
                        url = it,
                        theme = theme.image,
                    )
                }
            }
        }

        // Free shipping progress bar
        if (theme?.freeShippingProgressTheme != null) {
            FreeShippingProgress(
                modifier = null,
                localFormat = localFormat,
                theme = theme,
                basketTotal = basketState.total,
                typefaces = typefaces
            )
        }

        // When subtitleTotal is set, also returns it, so the run block after the elvis is skipped.
        // Only a null subtitleTotal falls through to the minimal or item-count total.
        theme?.subtitleTotal?.also { subTotalTheme ->
            Row(Modifier.fillMaxWidth()) {
                LabelText(
                    text = subTotalTheme.label?.text ?: "",
                    theme = theme.subtitleTotal?.label
                )

                Spacer(Modifier.weight(1f))

                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    ThemedLabel(
                        text = localFormat.formatPrice(basketState.total, null),
                        theme = theme.subtitleTotal?.total
                    )
                    ThemedLabel(
                        text = subTotalTheme.subtitle?.text ?: "",
                        theme = theme.subtitleTotal?.subtitle
                    )
                }
            }

            subTotalTheme.divider?.also {
                ListSeparator(separatorTheme = it)
            }
        } ?: run {
            // Minimal style puts the localized total string and the formatted price at opposite
            // ends of the row, both styled with totalCost.
            if (theme?.totalStyle == TotalStyle.Minimal) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    ThemedLabel(
                        modifier = Modifier,
                        text = stringResource(R.string.total),
                        theme = theme.totalCost
                    )
                    Spacer(Modifier.weight(1f))
                    ThemedLabel(
                        modifier = Modifier,
                        text = localFormat.formatPrice(basketState.total, null),
                        theme = theme.totalCost
                    )
                }
            } else {
                // Only products whose quantity is Known are counted; other quantity states add
                // nothing. For example, quantities 2 and 1 plus one unknown give 3, which picks
                // the plural string, while exactly 1 picks the singular one. Both strings receive
                // the count and the formatted total.
                val numItems = basketState.products.mapNotNull {
                    it.basketQuantity as? ProductQuantityState.Known
                }.sumOf {
                    it.quantity
                }
                // The 16dp top padding is added only when the totalCost theme gives no top padding
                // or a top of 0. Otherwise the modifier is left as it is.
                LabelText(
                    text = stringResource(
                        if (numItems == 1)
                            R.string.basket_total_item
                        else
                            R.string.basket_total_items,
                        numItems,
                        localFormat.formatPrice(basketState.total, null)
                    ),
                    modifier = Modifier.fillMaxWidth().conditional(
                        theme?.totalCost?.padding?.top.let {
                            it == null || it == 0
                        },
                        { padding(top = 16.dp) },
                        { this },
                    ),
                    theme = theme?.totalCost
                )
            }
        }

        // The discount bar needs all three of these: a signed-in customer, a discountBar theme,
        // and customer tags containing the configured wholesaleTag. Any other customer sees no
        // code field.
        if (customer != null) {
            theme?.discountBar?.also { discountBarTheme ->
                val wholesaleTag = (LocalVennConfig.current as VennConfig).config().wholesaleTag
                if (customer.tags.contains(wholesaleTag)) {
                    // The field's text is held in remembered state, so it survives recomposition
                    // but starts again from the placeholder text whenever this bar re-enters
                    // composition.
                    val discountCode = remember { mutableStateOf("DISCOUNT CODE") }

                    Row(
                        Modifier
                            .fillMaxWidth()
                            .background(discountBarTheme.backgroundColor, RectangleShape),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The field's label theme follows basketState.discountCodeState, so its
                        // style changes whenever the view state reports a different CheckoutStyle.
                        ThemedTextField(
                            modifier = Modifier
                                .weight(0.7f)
                                .onFocusChanged {
                                    // Clears the placeholder code once the field is focused
                                    if (it.isFocused && discountCode.value == "DISCOUNT CODE") {
                                        discountCode.value = ""
                                    }
                                },
                            label = (
                                when (basketState.discountCodeState) {
                                    BasketItemMapper.CheckoutStyle.Normal -> discountBarTheme.textField
                                    BasketItemMapper.CheckoutStyle.Success -> discountBarTheme.successTextField
                                    BasketItemMapper.CheckoutStyle.Failure -> discountBarTheme.failureTextField
                                }
                                ),
                            text = discountCode.value,
                            onValueChange = {
                                discountCode.value = it
                            }
                        )

                        // The field takes 70% of the row and this label 30%. Tapping the label
                        // passes the field's current text to onApplyClicked.
                        ThemedLabel(
                            modifier = Modifier
                                .weight(0.3f)
                                .clickable { onApplyClicked(discountCode.value) },
                            text = "APPLY",
                            theme = discountBarTheme.apply
                        )
                    }
                }
            }
        }

        // Inside this block the theme is non-null, so the checkbox and message sections are
        // skipped together when no theme is set.
        theme?.let { basketTheme ->
            if (basketTheme.checkboxTheme != null && basketThemePosition == BasketThemePosition.FOOTER) {
                val selected = basketTheme.checkboxTheme?.selected
                val unselected = basketTheme.checkboxTheme?.unselected

                Row(
                    Modifier
                        .noRippleClickable { updateBasketCheckboxState() }
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image follows basketState.isCheckboxSelected. Tapping the row only calls
                    // updateBasketCheckboxState, so the picture changes once the view state
                    // changes. A missing URL becomes an empty string for RemoteImage.
                    val uri = if (basketState.isCheckboxSelected) selected?.url
                    else unselected?.url

                    RemoteImage(
                        Modifier.size(80.dp),
                        url = uri ?: "",
                        theme = null
                    )
                    ThemedLabel(
                        Modifier.fillMaxWidth(),
                        text = basketTheme.checkboxTheme?.message?.text.orEmpty(),
                        theme = basketTheme.checkboxTheme?.message
                    )
                }
            }

            // A themed message with non-empty text takes priority. Without one, the footer falls
            // back to the default message theme and the configured basketMessage, and only when
            // some items are flagged.
            val message = theme.basketMessage
            if (message != null && !message.text.isNullOrEmpty()) {
                BasketMessage(
                    modifier = Modifier.fillMaxWidth(),
                    theme = theme.basketMessage,
                    label = theme.basketMessage?.text
                )
            } else if (basketState.flaggedItems.isNotEmpty() && basketThemePosition == BasketThemePosition.FOOTER) {
                BasketMessage(
                    modifier = Modifier.fillMaxWidth(),
                    theme = defaultBasketMessageTheme,
                    label = (LocalVennConfig.current as VennConfig).config().basketMessage,
                )
            }
        }

        // footer payment buttons
        AnimatedVisibility(
            visible = basketState.status == CheckoutStatus.IDLE,
        ) {
            // FooterButtons shows only while the status is IDLE, and AnimatedVisibility animates
            // it in and out as the status changes.
            Column {
                FooterButtons(onTabbyPayClicked, onGooglePayClicked)
            }
        }

        // The spinner needs status PROCESSING and a non-null buttons theme. Any other status shows
        // neither the buttons nor the spinner.
        AnimatedVisibility(
            visible = basketState.status == CheckoutStatus.PROCESSING && theme?.buttons != null,
        ) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

    }
}

/**
 * Shows the loyalty points panel and picks the logged-in or logged-out label by whether a customer
 * is present. It resolves the tier to a multiplier set from the loyalty config, hands that set to
 * calculateEarnedPoints and, once total is non-null, shows the points inside the label. Without a
 * customer it also shows a login label whose click calls buttonLinker.clicked().
 */
@Composable
fun CheckoutPoints(
    theme: BasketInfoBarTheme,
    typefaces: Typefaces,
    buttonLinker: ProductActionHandler,
    response: LoyaltySummaryResponse?,
    customer: Customer?,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit,
    total: Int?
) {
    theme.checkoutPointsTheme?.also { pointsTheme ->
        val isLoggedIn = customer != null

        val label = when {
            !isLoggedIn -> pointsTheme.loggedOutLabel
            else -> pointsTheme.loggedInLabel
        }

        Column(
            modifier = Modifier
                .padding(theme.padding)
                .themeBorder(pointsTheme.border),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            pointsTheme.image?.url?.let {
                RemoteImage(
                    Modifier.size(40.dp),
                    url = it,
                )
            }

            // A signed-in tier index is shifted by the configured startingTierIndex, with a
            // missing one treated as 0. For example, a response index of 1 with startingTierIndex
            // 1 gives 2. Without a customer or a response tier index, the starting index itself is
            // used and may be null.
            val tierIndex = if (isLoggedIn && response?.tierSummary?.tierIndex != null) {
                response.tierSummary?.tierIndex?.let {
                    val startingTierIndex: Int? =
                        (LocalVennConfig.current as VennConfig).config().loyaltyInfo?.startingTierIndex
                    val tierIndex = it + (startingTierIndex ?: 0)
                    tierIndex
                }
            } else {
                (LocalVennConfig.current as VennConfig).config().loyaltyInfo?.startingTierIndex
            }

            // The tier index is turned into a string key for tierPointMultipliers. When no set
            // matches, neither calculateEarnedPoints nor the points label runs; the image and
            // login label still show.
            val multipliers = "$tierIndex"
                .let {
                    (LocalVennConfig.current as VennConfig).config().loyaltyInfo?.run {
                        tierPointMultipliers?.get(it)
                    }
                }

            if (multipliers != null) {
                calculateEarnedPoints(multipliers)

                if (total != null) {
                    val placeholder = "placeholder"

                    // The label is built in two steps. First, valueLabel's text is formatted with
                    // the points total. That result is then inserted into the chosen label's text,
                    // styled as valueLabel with its padding replaced by Padding(8, 0, 0, 0). If
                    // valueLabel has no text, the literal placeholder word is inserted instead. If
                    // valueLabel or the label text is missing, an empty annotated string is shown.
                    val value = pointsTheme.valueLabel?.let { valueLabel ->
                        label?.text?.let { labelText ->
                            val points = pointsTheme.valueLabel?.text?.let {
                                formatLabel(it, arrayOf(total.toString()), valueLabel, typefaces).text
                            } ?: placeholder
                            formatLabel(
                                labelText,
                                arrayOf(points),
                                valueLabel.copy(padding = Padding(8, 0, 0, 0)),
                                typefaces
                            )
                        }
                    } ?: buildAnnotatedString { }

                    AnnotatedLabel(
                        text = value,
                        theme = label,
                    )
                }
            }

            if (!isLoggedIn) {
                ThemedLabel(
                    modifier = Modifier.padding(8.dp),
                    onClick = {
                        buttonLinker.clicked()
                    },
                    text = pointsTheme.loginButton?.text ?: "",
                    theme = pointsTheme.loginButton
                )
            }
        }
    }
}

/**
 * Converts the theme's nullable track and progress colour configs to Compose colours through
 * parseColor, using the same first argument for both. The colours and progress go to ProgressBar,
 * and the nullable modifier is passed on unchanged.
 */
@Composable
fun ProgressIndicator(
    modifier: Modifier?,
    theme: ProgressIndicatorTheme,
    progress: Float
) {
    val backgroundColor: ColorConfig? = theme.backgroundColor
    val trackColor = Color(parseColor(-16777216, backgroundColor?.color))
    val progressColor: ColorConfig? = theme.progressColor

    ProgressBar(
        modifier,
        color = Color(parseColor(-16777216, progressColor?.color)),
        progress = progress,
        trackColor = trackColor
    )
}

/**
 * Compares the basket total with the free-shipping minimum for the current currency code from
 * VennConfig, using 0 when no price is configured. Above the minimum it shows earnedLabel.
 * Otherwise it shows notEarnedLabel with the remaining amount inserted. An optional image and
 * progress bar follow in a row below.
 */
@Composable
fun FreeShippingProgress(
    modifier: Modifier?,
    theme: BasketInfoBarTheme,
    localFormat: LocalFormat,
    basketTotal: BigDecimal,
    typefaces: Typefaces
) {
    val freeShippingProgressTheme = theme.freeShippingProgressTheme
    val minimumSpend = (LocalVennConfig.current as VennConfig).config().freeShippingInfo
        ?.prices?.get(localFormat.currency.code()) ?: 0f
    // Here progress is the basket total as a Float, not a fraction; the fraction for the bar is
    // worked out further down.
    val progress = basketTotal.toFloat()

    Column(
        modifier = Modifier.background(freeShippingProgressTheme?.backgroundColor, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // freeShipping is the amount still needed. A minimum of 100 and a total of 40 give 60. A
        // total of 120 gives -20, which makes shouldShow true.
        val freeShipping = minimumSpend - progress
        val shouldShow = freeShipping < 0

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val label: AnnotatedString? = when {
                // The earned label is styled inline from its textStyle colour, font size and font
                // family. It is upper-cased with the default locale when capitalise is set.
                shouldShow -> freeShippingProgressTheme?.earnedLabel?.let {
                    val value = it.text ?: ""
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = Color(parseColor(-16777216, it.textStyle.textColor)),
                                fontSize = fontSizeToSp(it.textStyle.fontSize),
                                fontFamily = typefaces.fontFamily(it.textStyle.fontStyle)
                            )
                        ) {
                            append(
                                if (it.textStyle.capitalise) value.uppercase(Locale.getDefault())
                                else value
                            )
                        }
                    }
                }

                // The remaining amount goes through Float toString and toBigDecimal so formatPrice
                // can format it. It is then formatted into notEarnedValueLabel's text and inserted
                // into notEarnedLabel's text by insertStyledValues. A missing value-label text
                // inserts an empty string, and a missing notEarnedLabel text gives no label at
                // all.
                freeShippingProgressTheme != null -> freeShippingProgressTheme.notEarnedLabel?.let {
                    it.text?.let { label ->
                        val value =
                            freeShippingProgressTheme.notEarnedValueLabel?.text?.let { text ->
                                formatLabel(
                                    text,
                                    arrayOf(localFormat.formatPrice(freeShipping.toString().toBigDecimal(), null)),
                                    freeShippingProgressTheme.notEarnedValueLabel!!,
                                    typefaces
                                )
                            } ?: AnnotatedString("")

                        return@let insertStyledValues(
                            label,
                            arrayOf(value),
                            listOf(freeShippingProgressTheme.notEarnedLabel),
                            typefaces,
                        )
                    }
                }

                else -> null
            }

            // The theme passed to AnnotatedLabel follows the same shouldShow choice as the text
            // above, so text and style come from the same label.
            val currentTheme = when {
                shouldShow -> freeShippingProgressTheme?.earnedLabel
                else -> freeShippingProgressTheme?.notEarnedLabel
            }

            label?.let {
                AnnotatedLabel(
                    text = it,
                    theme = currentTheme
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Padding(0, 16, 0, 16)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            freeShippingProgressTheme?.image?.url?.let {
                RemoteImage(
                    Modifier.size(48.dp),
                    url = it,
                    theme = freeShippingProgressTheme.image
                )
            }

            // The bar is full once the spend reaches the minimum. Below that, the fill is the
            // share already spent: a minimum of 100 with 60 still needed gives (100 - 60) / 100 =
            // 0.4. The division runs only when freeShipping is positive, which with a non-negative
            // total means the minimum is above 0.
            freeShippingProgressTheme?.progressIndicator?.also { progressTheme ->
                ProgressIndicator(
                    modifier = Modifier
                        .padding(Padding(0, 8, 0, 8))
                        .fillMaxWidth(),
                    theme = progressTheme,
                    progress = when {
                        // Minimum spend reached
                        freeShipping <= 0 -> 1f
                        else -> ((minimumSpend - freeShipping) / minimumSpend).toFloat()
                    }
                )
            }
        }
    }
}

/**
 * Reads the basket screen theme from the theme and info composition locals. It shows a Tabby Pay
 * button when the footer theme defines one and calls onTabbyPayClicked on tap. The looked-up theme
 * is cast to BasketTheme?, so a null theme hides the button and a non-null theme of another type
 * throws.
 */
@Composable
fun FooterButtons(onTabbyPayClicked: () -> Unit, onGooglePayClicked: () -> Unit) {
    val root = VennStyles.Companion.getTheme(
        LocalThemeConfig.current.basketTheme,
        LocalInfoConfig.current,
        ScreenConfigurations.Basket
    ).theme
    val basketTheme = root as BasketTheme?
    val footerTheme = basketTheme?.footer

    Row(modifier = Modifier) {
        footerTheme?.buttons?.tabbyPay?.also {
            val backgroundColor = footerTheme.buttons?.tabbyPay?.backgroundColor
            val borderStyle = footerTheme.buttons?.tabbyPay?.borderStyle

            // The button takes weight 1 in the row with 36dp height and 12dp padding. Its
            // background colour and border style come from the tabbyPay theme.
            ThemedButton(
                onClick = { onTabbyPayClicked() },
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .padding(12.dp)
                    .background(backgroundColor, RectangleShape)
                    .themeBorder(borderStyle),
            ) {
                val tabbyTheme = footerTheme.buttons?.tabbyPay
                val tabbyText = tabbyTheme?.text ?: ""

                LabelText(
                    text = tabbyText,
                    theme = tabbyTheme
                )
            }
        }

        // The Google Pay theme is read but no Google Pay button is shown
        footerTheme?.buttons?.googlePay

        footerTheme?.buttons?.googlePay

        footerTheme?.buttons?.tabbyPay?.also {
            Spacer(Modifier.height(8.dp))
        }
    }
}
