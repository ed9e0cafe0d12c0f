/*
 * Builds the Compose content of a product tray: either a loading panel, or a white panel with the
 * product's image strip, its name and price row, its variation selectors and an add-to-basket
 * label. ProductContent is the entry point. It reads a FetchBatchCont and, once that holds a
 * product state, passes the product state to ProductImages and ProductPriceRow and the whole
 * FetchBatchCont to VariationSelectors. Styles come first from the VariationSelectorTrayTheme,
 * then from the ProductCellTheme, then from fixed defaults. A variation choice is written into the
 * FetchBatchCont's selection or handed, with the view model, to onVariationSelected or the
 * ActionHandler.
 */
package app.subscription

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import java.math.BigDecimal
import backgrounds.BackgroundModifiers
import app.basket.ActionHandler
import app.border.BorderModifiers
import helpers.ClickableHelpers
import currency.CurrencyHandler
import components.SearchIconComposable
import app.settings.SettingsCont
import graphics.ColorConverter
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import app.core.LocalFormat
import app.pricing.PriceUtils
import app.product.ui2.FetchBatchCont
import app.ui.callbacks.ComposeLambdaGroup
import app.ui.callbacks.DropdownVariationSelector
import app.ui.callbacks2.ActionLambda
import com.dorravex.android.R

/**
 * Lays the images out 8dp apart in a horizontally scrollable row, each 150dp high; a null image
 * list leaves the row empty. The scroll state is remembered, so the scroll position survives
 * recomposition.
 */
@Composable
fun ProductImages(state: ProductState) = Row(
    modifier = Modifier.horizontalScroll(rememberScrollState()),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    state.imagesList?.forEach { imageConfig ->
        val imageUrl = imageConfig.url
        SearchIconComposable(
            url = imageUrl,
            modifier = Modifier.height(150.dp)
        )
    }
}

/**
 * Renders nothing when the theme is null, because both the label text and its style come from it.
 * Otherwise the label spans the full width and is clickable. Its text falls back to the
 * nxt_add_to_bag string, and a theme whose padding equals Padding.empty gets Padding(10, 0, 10, 0)
 * instead.
 */
@Composable
fun AddToBasketButton(addToBasket: LabelTheme?, onAddToButtonClick: ActionLambda) {
    addToBasket?.let {
        SettingsCont.ThemedText(
            modifier = ClickableHelpers.clickable(Modifier.fillMaxWidth()) { onAddToButtonClick() },
            title = addToBasket.text ?: stringResource(R.string.nxt_add_to_bag),
            headerStyle = addToBasket.copy(
                padding = if (addToBasket.padding != Padding.empty) {
                    addToBasket.padding
                } else {
                    Padding(10, 0, 10, 0)
                }
            )
        )
    }
}

/**
 * Shows the product name above a row holding the current price. When the old price differs, the
 * row also holds the old price and an offer label. The style of the current price depends only on
 * whether the old and current prices are equal.
 */
@Composable
fun ProductPriceRow(
    state: ProductState,
    cellTheme: ProductCellTheme?,
    trayTheme: VariationSelectorTrayTheme?,
    currencyHandler: CurrencyHandler,
    localFormat: LocalFormat,
    customer: Customer?
) {
    val text = state.productName
    // A tray title style is used as it stands. Otherwise the cell subtitle is copied with an
    // alignment taken from the tray, then from the subtitle itself, then Start. With neither
    // theme, a plain 12pt black label is used. For example, a null tray theme and a subtitle
    // aligned End keep End.
    val title = trayTheme?.title ?: cellTheme?.subtitle?.copy(
        textAlignment = trayTheme?.alignment ?: cellTheme?.subtitle?.textAlignment ?: LabelAlignment.Start
    ) ?: LabelTheme(textStyle = TextStyle(fontSize = 12, color = "#000000"))

    SettingsCont.ThemedText(
        modifier = Modifier.fillMaxWidth(),
        title = text,
        headerStyle = title
    )

    // Both prices are read against this one variation state, built from the customer and the
    // LocalInfoConfig value, so the current and old price refer to the same variation.
    val productVariationState = state.getProductVariationStateForPricing(null, customer, LocalInfoConfig.current)
    val product = state.product
    val currentPriceBigDecimal = currencyHandler.getCurrentPrice(product, productVariationState)
    val currentPrice = localFormat.formatPrice(currentPriceBigDecimal, null)
    val oldPriceBigDecimal = currencyHandler.getOldPrice(state.product, productVariationState)
    // Only the tray alignment sets the row arrangement, so a null tray theme left-aligns the
    // prices. The title above can instead take the cell subtitle's alignment.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = when (trayTheme?.alignment) {
            LabelAlignment.Center -> Arrangement.Center
            LabelAlignment.End -> Arrangement.End
            else -> Arrangement.Start
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        SettingsCont.ThemedText(
            title = currentPrice,
            headerStyle = if (oldPriceBigDecimal == currentPriceBigDecimal) {
                trayTheme?.price ?: cellTheme?.currentPrice?.notDiscounted
                    ?.copy(padding = Padding.empty) ?: LabelTheme(
                    textStyle = TextStyle(fontWeight = "bold", fontSize = 12, color = "#000000")
                )
            } else {
                trayTheme?.salePrice ?: cellTheme?.currentPrice?.discounted
                    ?.copy(padding = Padding.empty) ?: LabelTheme(
                    textStyle = TextStyle(fontWeight = "bold", fontSize = 12, color = "#000000")
                )
            }
        )

        // An old price equal to BigDecimal 0.0 hides everything after the current price, including
        // the first spacer.
        if (oldPriceBigDecimal != BigDecimal("0.0")) {
            Spacer(Modifier.width(8.dp))
            // The strikethrough is added only to the cell theme's original-price style. A tray
            // price style is used unchanged, and with neither theme the style passed is null.
            if (oldPriceBigDecimal != currentPriceBigDecimal) {
                val oldPrice = localFormat.formatPrice(oldPriceBigDecimal, null)
                SettingsCont.ThemedText(
                    title = oldPrice,
                    headerStyle = trayTheme?.price ?: cellTheme?.originalPrice?.let { originalPrice ->
                        originalPrice.copy(
                            textStyle = originalPrice.textStyle.copy(decoration = "strikethrough"),
                            padding = Padding.empty
                        )
                    }
                )
                Spacer(Modifier.width(8.dp))
                // The offer label puts the percentage that PriceUtils derives from the current and
                // old prices into the offer string.
                SettingsCont.ThemedText(
                    title = stringResource(
                        R.string.offer,
                        PriceUtils.discountPercentage(currentPriceBigDecimal, oldPriceBigDecimal)
                    ),
                    headerStyle = cellTheme?.discountPercentage
                        ?.copy(padding = Padding.empty)
                )
            }
        }
    }
}

/**
 * Renders a selector for each module config the view model returns, in the view model's order.
 * Module types other than the three handled here are skipped.
 */
@Composable
fun VariationSelectors(
    state: FetchBatchCont,
    viewModel: ModularProductViewModel,
    theme: LabelTheme?,
    addToBasketViewUtil: ActionHandler,
    onRestockNotificationClicked: ProductCellState,
    dismiss: ProductCellCallbacks,
) {
    for (moduleConfig in viewModel.getVariationSelectors()) {
        when (moduleConfig.moduleType) {
            // Single and options selectors share one call. The callback passed to it calls
            // onVariationSelected with the view model, the add-to-basket theme, the state, the
            // ActionHandler and the dismiss callback.
            ModuleType.VSingleVariationSelector, ModuleType.VOptionsSelector -> {
                io.sentry.config.a_2.h(
                    moduleConfig,
                    true,
                    state.productData.productState,
                    state.selection.selectedVariation,
                    {
                        onVariationSelected(
                            viewModel,
                            theme,
                            state,
                            addToBasketViewUtil,
                            dismiss
                        )
                    },
                    onRestockNotificationClicked
                )
            }

            // The chosen variation is stored in the shared selection before the ActionHandler is
            // invoked with the view model, so the handler runs after the new selection is in
            // place. This branch does not go through onVariationSelected.
            ModuleType.VDropdownVariationSelector -> {
                ComposeLambdaGroup.DropdownVariationSelector(
                    moduleConfig,
                    state.productData.productState,
                    { variation ->
                        state.selection.selectVariation(variation)
                        addToBasketViewUtil.invoke(viewModel)
                    }
                )
            }

            else -> {}
        }
    }
    // With no configs at all, the single-selector call is made with a fresh
    // VSingleVariationSelector config. A list that holds only unhandled types is not empty, so
    // this fallback is skipped for it.
    if (viewModel.getVariationSelectors().isEmpty()) {
        io.sentry.config.a_2.h(
            ModuleConfig(ModuleType.VSingleVariationSelector),
            true,
            state.productData.productState,
            state.selection.selectedVariation,
            { onVariationSelected(viewModel, theme, state, addToBasketViewUtil,dismiss) },
            onRestockNotificationClicked
        )
    }
}

/**
 * Chooses between the loading panel and the product panel from state.isLoading alone.
 */
@Composable
fun ProductContent(
    state: FetchBatchCont,
    viewModel: ModularProductViewModel,
    trayTheme: VariationSelectorTrayTheme?,
    cellTheme: ProductCellTheme?,
    currencyHandler: CurrencyHandler,
    localFormat: LocalFormat,
    customer: Customer?,
    addToBasketViewUtil: ActionHandler,
    onRestockNotificationClicked: ProductCellState,
    dismiss: ProductCellCallbacks,
    onAddToButtonClick: ActionLambda,
) {
    // While loading, a 200dp white block centres a loading indicator coloured from
    // LocalThemeConfig.
    if (state.isLoading) {
        Column(
            modifier = BackgroundModifiers.background(Modifier.height(200.dp), "#FFFFFF", RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ColorConverter.LoadingIndicator(
                color = LocalThemeConfig.current.loadingIndicatorColor.color
            )
        }
    } else {
        // The 330dp height and the top-corner clip are built first, then passed through the
        // border, background and padding helpers in that order, with 12dp padding on every side.
        // The corner radius is 12dp when the tray has no border style.
        Column(
            modifier = SettingsCont.applyPadding(
                BackgroundModifiers.background(
                    BorderModifiers.applyBorder(
                        Modifier.height(330.dp).clip(
                            // only the top corners are rounded
                            RoundedCornerShape(
                                topStart = (trayTheme?.borderStyle?.cornerRadius ?: 12).dp,
                                topEnd = (trayTheme?.borderStyle?.cornerRadius ?: 12).dp
                            )
                        ), trayTheme?.borderStyle
                    ),
                    "#FFFFFF",
                    RectangleShape
                ), Padding(12, 12, 12, 12)
            ), verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            // A null product state leaves the panel as an empty white block.
            state.productData.productState?.let { productState ->
                ProductImages(state = productState)
                ProductPriceRow(
                    state = productState,
                    cellTheme = cellTheme,
                    trayTheme = trayTheme,
                    currencyHandler = currencyHandler,
                    localFormat = localFormat,
                    customer
                )
                // The tray's add-to-basket theme goes both to the variation selectors and to the
                // add-to-basket label, so a null value also hides the label.
                val addToBasket = trayTheme?.addToBasket
                VariationSelectors(
                    state = state,
                    viewModel = viewModel,
                    theme = addToBasket,
                    addToBasketViewUtil = addToBasketViewUtil,
                    onRestockNotificationClicked = onRestockNotificationClicked,
                    dismiss = dismiss
                )
                AddToBasketButton(
                    trayTheme?.addToBasket,
                    onAddToButtonClick = onAddToButtonClick
                )
            }
        }
    }
}
