// Stand-ins for the Checkout Sheet Kit's web pixel event types (com.shopify.checkoutsheetkit.
// pixelevents, minified into package seltetra; the kit is not on Maven Central) that the
// first-commit seltetra serializers and DeliveryOption use: MoneyV2 (g0_2), DiscountApplication
// (D_2), Image (M_2), Product (x0_2), DiscountAllocation, ProductVariant, and the objects whose
// field `a` holds each type's serializer (e0, B_2, K_2, v0_2).
package seltetra

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** MoneyV2: an amount in a currency. */
@Serializable
data class g0_2(
    val amount: Double? = null,
    val currencyCode: String? = null,
)

/** DiscountApplication: how a discount was applied; its value is a MoneyV2 or a percentage. */
@Serializable
data class D_2(
    val allocationMethod: String? = null,
    val targetSelection: String? = null,
    val targetType: String? = null,
    val title: String? = null,
    val type: String? = null,
    val value: JsonObject? = null,
)

/** Image: the image's URL. */
@Serializable
data class M_2(
    val src: String? = null,
)

/** Product: the product of a variant. */
@Serializable
data class x0_2(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val untranslatedTitle: String? = null,
    val url: String? = null,
    val vendor: String? = null,
)

@Serializable(with = DiscountAllocationSerializer::class)
data class DiscountAllocation(
    val amount: g0_2? = null,
    val discountApplication: D_2? = null,
)

@Serializable(with = ProductVariantSerializer::class)
data class ProductVariant(
    val id: String? = null,
    val image: M_2? = null,
    val price: g0_2? = null,
    val product: x0_2? = null,
    val sku: String? = null,
    val title: String? = null,
    val untranslatedTitle: String? = null,
)

object e0 {
    @JvmField val a: KSerializer<g0_2> = g0_2.serializer()
}

object B_2 {
    @JvmField val a: KSerializer<D_2> = D_2.serializer()
}

object K_2 {
    @JvmField val a: KSerializer<M_2> = M_2.serializer()
}

object v0_2 {
    @JvmField val a: KSerializer<x0_2> = x0_2.serializer()
}
