/*
 * Draws the body of a product cell in Compose: an image area on top and, unless detailsHidden is
 * true, a themed panel with the product name and a price row. renderDetails reads product data
 * from ProductState, styles from a nullable ProductCellTheme, and the show-from-price flag from
 * ConfigLocals.LocalConfig, which must hold a VennConfig in the enclosing composition. With a null
 * theme, every style lookup yields null and the panel height falls back to 120 dp. The price row
 * shows either sold-out text or one chosen price label, plus original-price and percentage labels
 * for a discounted OriginalPrice.
 */
package compose.productcell

import com.dorravex.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.prefs.CellLayout
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import config.VennConfig
import cellimage.ProductCellImageContent
import styling.background
import components.ProductLabel
import components.customPadding
import locals.ConfigLocals
import pricing.allVariantsSamePrice
import pricing.buildPriceLabel

abstract class ProductCellDetails {
    companion object {
        @JvmStatic
        @Composable
        fun renderDetails(
            modifier: Modifier,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: CellLayout,
            detailsHidden: Boolean,
        ) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The caller's modifier applies only to the outer Column; the image Box starts
                // from a fresh Modifier.
                val imageHeight = Modifier.fillMaxWidth()
                Box(
                    modifier = imageHeight
                ) {
                    // Receives the nullable theme unchanged; screenOrigin is used only here, not
                    // by the details panel below.
                    ProductCellImageContent(theme, options, state, screenOrigin)
                }

                // When detailsHidden is true, the cell is the image Box alone, and none of the
                // config or string resources below are read.
                if (!detailsHidden) {
                    // background from theme
                    val backgroundModifier: Modifier = Modifier.fillMaxSize().background(theme?.backgroundColor, RectangleShape)
                    // A null theme or a null detailsViewHeight gives 120; a theme value of 96f
                    // gives a panel 96 dp tall.
                    val detailsHeight = theme?.detailsViewHeight ?: 120.0f
                    // The fixed height caps fillMaxSize. Because background comes before
                    // customPadding, the colour also fills the padded margin, while the padding
                    // shrinks only the space left for the labels.
                    val padding2 = backgroundModifier.height(detailsHeight.dp)
                    val p = padding2.customPadding(theme?.detailsViewPadding)
                    Column(
                        modifier =  p,
                        verticalArrangement= Arrangement.Top,
                        horizontalAlignment= Alignment.Start,
                    ) {
                        // Setting both minLines and maxLines to 2 fixes the name at a two-line
                        // height, so a one-line name still pushes the price row down by two lines.
                        ProductLabel(
                            maxLines = 2,
                            minLines = 2,
                            labelTheme = theme?.subtitle,
                            text = state.productName
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Sold-out text appears only when the product is out of stock and not
                            // restockable; an out-of-stock but restockable product still shows its
                            // price. The sold-out label reuses the not-discounted price style.
                            if (state.isOutOfStock && !state.isRestockable) {
                                ProductLabel(
                                    labelTheme = theme?.currentPrice?.notDiscounted,
                                    text = stringResource(R.string.product_cell_sold_out)
                                )
                            } else {
                                // Throws ClassCastException if LocalConfig holds anything other
                                // than a VennConfig.
                                val configProvider = ConfigLocals.LocalConfig.current as VennConfig
                                val showFromPrice = configProvider.appConfig().showFromPrice


                                // When allVariantsSamePrice returns true, the label is built from
                                // the cheapest selling plan with the "from" prefix string and
                                // state.cheapestPrice as the fallback original price. Otherwise,
                                // the label is the current price's originalPrice.
                                val singleCurrencyCheapestPriceLabel =
                                    if (allVariantsSamePrice(
                                            showFromPriceEnabled = showFromPrice,
                                            variations = state.variations,
                                            globalLowestPriceAmount = state.cheapestSellingPlan?.price
                                        )
                                    ) {
                                        // A null cheapestSellingPlan makes this branch yield null,
                                        // and the Elvis operator below then falls back to
                                        // currentPrice.originalPrice.
                                        state.cheapestSellingPlan?.let { cheapestSellingPlan ->
                                            buildPriceLabel(
                                                cheapestSellingPlan = cheapestSellingPlan,
                                                startFromText = stringResource(
                                                    R.string.product_cell_price_from,
                                                ),
                                                fallbackOriginalPrice = state.cheapestPrice,
                                            )
                                        }
                                    } else {
                                        state.currentPrice.originalPrice
                                    }
                                val priceText = singleCurrencyCheapestPriceLabel
                                    ?: state.currentPrice.originalPrice
                                // The style depends only on isDiscounted, not on which branch
                                // produced priceText, so a "from" label is styled as discounted
                                // whenever the current price is discounted.
                                val priceTextStyle = if (state.currentPrice.isDiscounted) {
                                    theme?.currentPrice?.discounted
                                } else {
                                    theme?.currentPrice?.notDiscounted
                                }
                                ProductLabel(
                                    labelTheme = priceTextStyle,
                                    text = priceText
                                )
                                // Copied to a local so the is checks below can smart-cast it.
                                // Other PriceState kinds show only the single price label, even
                                // when isDiscounted is true.
                                val currentPrice = state.currentPrice
                                if (currentPrice is PriceState.OriginalPrice) {
                                    val currentPriceDiscountState = currentPrice.discountState
                                    if (currentPriceDiscountState is ProductDiscountState.Discounted) {
                                        ProductLabel(
                                            labelTheme = theme?.originalPrice,
                                            text = currentPriceDiscountState.originalPrice
                                        )
                                        ProductLabel(
                                            labelTheme = theme?.discountPercentage,
                                            text = stringResource(
                                                R.string.product_cell_discount_percentage,
                                                currentPriceDiscountState.percentage
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
