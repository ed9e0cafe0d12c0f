package app.basket.message

import com.dorravex.android.R

/** A message of the product screens' add-to-basket feedback ([app.basket.AddToBasketViewUtil.show]): its text. */
sealed class BasketMessage(val text: Int)

/** The chosen variation went into the basket. */
object AddedToBasket : BasketMessage(R.string.basket_itemAdded)

/** A subscription-only product needs a selling plan chosen before it can be added. */
object SellingPlanRequired : BasketMessage(R.string.product_sellingPlanRequired)
