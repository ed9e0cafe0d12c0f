package app.login.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

/**
 * A Recharge subscription as the subscriptions endpoint sends it (snake_case keys, see
 * SubscriptionSerializer). Every field may be absent and is then null.
 */
@Serializable(with = SubscriptionSerializer::class)
data class Subscription(
    val addressId: Int? = null,
    val analyticsData: CancellationReason? = null,
    val cancellationReason: String? = null,
    val cancellationReasonComments: String? = null,
    val cancelledAt: String? = null,
    val chargeIntervalFrequency: String? = null,
    val createdAt: String? = null,
    val customerId: Int? = null,
    val email: String? = null,
    val expireAfterSpecificNumberOfCharges: String? = null,
    val hasQueuedCharges: Int? = null,
    val id: Int? = null,
    val isPrepaid: Boolean? = null,
    val isSkippable: Boolean? = null,
    val isSwappable: Boolean? = null,
    val maxRetriesReached: Int? = null,
    val nextChargeScheduledAt: String? = null,
    val orderDayOfMonth: String? = null,
    val orderDayOfWeek: String? = null,
    val orderIntervalFrequency: String? = null,
    val orderIntervalUnit: String? = null,
    val presentmentCurrency: String? = null,
    val price: Double? = null,
    val productTitle: String? = null,
    val properties: List<Any>? = null,
    val quantity: Int? = null,
    val rechargeProductId: Int? = null,
    val shopifyProductId: Long? = null,
    val shopifyVariantId: Long? = null,
    val sku: String? = null,
    val skuOverride: Boolean? = null,
    val status: String? = null,
    val updatedAt: String? = null,
    val variantTitle: String? = null
) {
    /** When the subscription renews: its next scheduled charge (ISO local date-time). */
    val renewalDate: String?
        get() = nextChargeScheduledAt

    /** The subscribed variant's id, as the subscription list compares it with the product's variations. */
    val variantId: Long?
        get() = shopifyVariantId

    /** The next order's date: the next scheduled charge (ISO local date-time). */
    val nextOrderDate: String?
        get() = nextChargeScheduledAt

    /** Days between two renewals, as the endpoint sends it (a number in a string). */
    val reminderDays: String?
        get() = chargeIntervalFrequency

    /**
     * The form SubscriptionSerializer builds with: the two presence masks first (bit i of the
     * first for element i, bit i of the second for element 32 + i), then the values in element
     * order. An absent element is already null, so the masks are not needed to fill defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        seen0: Int,
        seen1: Int,
        addressId: Int?,
        analyticsData: CancellationReason?,
        cancellationReason: String?,
        cancellationReasonComments: String?,
        cancelledAt: String?,
        chargeIntervalFrequency: String?,
        createdAt: String?,
        customerId: Int?,
        email: String?,
        expireAfterSpecificNumberOfCharges: String?,
        hasQueuedCharges: Int?,
        id: Int?,
        isPrepaid: Boolean?,
        isSkippable: Boolean?,
        isSwappable: Boolean?,
        maxRetriesReached: Int?,
        nextChargeScheduledAt: String?,
        orderDayOfMonth: String?,
        orderDayOfWeek: String?,
        orderIntervalFrequency: String?,
        orderIntervalUnit: String?,
        presentmentCurrency: String?,
        price: Double?,
        productTitle: String?,
        properties: List<Any>?,
        quantity: Int?,
        rechargeProductId: Int?,
        shopifyProductId: Long?,
        shopifyVariantId: Long?,
        sku: String?,
        skuOverride: Boolean?,
        status: String?,
        updatedAt: String?,
        variantTitle: String?
    ) : this(addressId, analyticsData, cancellationReason, cancellationReasonComments, cancelledAt, chargeIntervalFrequency, createdAt, customerId, email, expireAfterSpecificNumberOfCharges, hasQueuedCharges, id, isPrepaid, isSkippable, isSwappable, maxRetriesReached, nextChargeScheduledAt, orderDayOfMonth, orderDayOfWeek, orderIntervalFrequency, orderIntervalUnit, presentmentCurrency, price, productTitle, properties, quantity, rechargeProductId, shopifyProductId, shopifyVariantId, sku, skuOverride, status, updatedAt, variantTitle)

    companion object {
        /**
         * Serializers the element serializers share, by element index; only `properties` (24)
         * has one here. Its entries decode as JSON elements, since a property is any JSON value.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> =
            arrayOfNulls<KSerializer<*>>(34).also { it[24] = ListSerializer(JsonElement.serializer()) }
    }
}
