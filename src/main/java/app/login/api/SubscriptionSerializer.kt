/*
 * Converts Subscription values to and from any kotlinx.serialization format as one structure of 34
 * optional, nullable elements with snake_case names. The descriptor's element order fixes each
 * index, and the same index is used by childSerializers, by the write checks in serialize, by the
 * when branches in deserialize and by the Subscription constructor's argument order, so changing
 * one element touches all five. serialize skips null elements unless the format asks for defaults.
 * deserialize accepts elements in any order, records which indices appeared in two Int bit masks,
 * and passes the masks and values to Subscription.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.login.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * GeneratedSerializer is annotated as internal serialization API, so this opt-in is what lets the
 * object implement it without opt-in errors.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SubscriptionSerializer : GeneratedSerializer<Subscription> {

    // The serializer of the `properties` list is shared with Subscription's own serializer table.
    @Suppress("UNCHECKED_CAST")
    private val propertiesSerializer: KSerializer<List<Any>>
        get() = Subscription.childSerializers[24] as KSerializer<List<Any>>

    /**
     * Element order here defines indices 0 to 33 for the rest of this object; for example
     * "properties" is the 25th element, so its index is 24. Every element is optional, so a
     * missing key is not an error and the matching local in deserialize stays null. The string
     * argument is only the serial name that the descriptor reports.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dorravex.network.Subscription") {
        // Each descriptor is nullable, so an input value of null is accepted for the element. That
        // is a separate case from the key being absent, which isOptional covers.
        element("address_id", serialDescriptor<Int?>(), isOptional = true)
        // Index 1 takes its descriptor from CancellationReasonSerializer, and serialize and
        // deserialize use that same serializer for it. Changing this element's type means changing
        // all three places together.
        element("analytics_data", CancellationReasonSerializer.nullable.descriptor, isOptional = true)
        element("cancellation_reason", serialDescriptor<String?>(), isOptional = true)
        element("cancellation_reason_comments", serialDescriptor<String?>(), isOptional = true)
        element("cancelled_at", serialDescriptor<String?>(), isOptional = true)
        element("charge_interval_frequency", serialDescriptor<String?>(), isOptional = true)
        element("created_at", serialDescriptor<String?>(), isOptional = true)
        element("customer_id", serialDescriptor<Int?>(), isOptional = true)
        element("email", serialDescriptor<String?>(), isOptional = true)
        element("expire_after_specific_number_of_charges", serialDescriptor<String?>(), isOptional = true)
        // has_queued_charges is carried as a nullable Int, so index 10 is written and read with
        // Int.serializer(), not the Boolean serializer used at indices 12 to 14.
        element("has_queued_charges", serialDescriptor<Int?>(), isOptional = true)
        element("id", serialDescriptor<Int?>(), isOptional = true)
        element("is_prepaid", serialDescriptor<Boolean?>(), isOptional = true)
        element("is_skippable", serialDescriptor<Boolean?>(), isOptional = true)
        element("is_swappable", serialDescriptor<Boolean?>(), isOptional = true)
        element("max_retries_reached", serialDescriptor<Int?>(), isOptional = true)
        element("next_charge_scheduled_at", serialDescriptor<String?>(), isOptional = true)
        element("order_day_of_month", serialDescriptor<String?>(), isOptional = true)
        element("order_day_of_week", serialDescriptor<String?>(), isOptional = true)
        element("order_interval_frequency", serialDescriptor<String?>(), isOptional = true)
        element("order_interval_unit", serialDescriptor<String?>(), isOptional = true)
        element("presentment_currency", serialDescriptor<String?>(), isOptional = true)
        // price is a nullable Double; with kotlinx Json a whole number such as 12 still decodes to
        // 12.0.
        element("price", serialDescriptor<Double?>(), isOptional = true)
        element("product_title", serialDescriptor<String?>(), isOptional = true)
        // The properties descriptor comes from the propertiesSerializer getter.
        // Subscription.childSerializers is therefore read when this descriptor is built, which
        // happens when the object is first initialized.
        element("properties", propertiesSerializer.nullable.descriptor, isOptional = true)
        element("quantity", serialDescriptor<Int?>(), isOptional = true)
        element("recharge_product_id", serialDescriptor<Int?>(), isOptional = true)
        // The ids at indices 27 and 28 are Long, so values above Int.MAX_VALUE (2147483647) fit,
        // unlike the Int ids at indices 0, 7, 11 and 26.
        element("shopify_product_id", serialDescriptor<Long?>(), isOptional = true)
        element("shopify_variant_id", serialDescriptor<Long?>(), isOptional = true)
        element("sku", serialDescriptor<String?>(), isOptional = true)
        element("sku_override", serialDescriptor<Boolean?>(), isOptional = true)
        element("status", serialDescriptor<String?>(), isOptional = true)
        element("updated_at", serialDescriptor<String?>(), isOptional = true)
        // variant_title is the last index, 33. An element added after it needs index 34, a new
        // childSerializers entry, a second-mask bit in deserialize and a new constructor argument.
        element("variant_title", serialDescriptor<String?>(), isOptional = true)
    }

    /**
     * Returns one serializer per descriptor element in the same index order, 34 entries, building
     * a new array on each call. Position 24 is propertiesSerializer made nullable, which matches
     * the descriptor's properties element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        CancellationReasonSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
        propertiesSerializer.nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Long.serializer().nullable,
        Long.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Opens a structure for the descriptor, runs the block, then ends the structure. Each element
     * is written only if its value is non-null or the format's shouldEncodeElementDefault returns
     * true for that index. For example, with kotlinx Json's default settings, which do not encode
     * defaults, a Subscription whose only non-null field is email produces just an email key.
     */
    override fun serialize(encoder: Encoder, value: Subscription) = encoder.encodeStructure(descriptor) {
        // When shouldEncodeElementDefault is true and addressId is null, the call below writes an
        // explicit null for index 0 instead of skipping the key.
        if (shouldEncodeElementDefault(descriptor, 0) || value.addressId != null) {
            encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.addressId)
        }
        // encodeNullableSerializableElement handles a null value itself. The non-nullable
        // CancellationReasonSerializer passed here only ever receives non-null values.
        if (shouldEncodeElementDefault(descriptor, 1) || value.analyticsData != null) {
            encodeNullableSerializableElement(descriptor, 1, CancellationReasonSerializer, value.analyticsData)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.cancellationReason != null) {
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.cancellationReason)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.cancellationReasonComments != null) {
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.cancellationReasonComments)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.cancelledAt != null) {
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.cancelledAt)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.chargeIntervalFrequency != null) {
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.chargeIntervalFrequency)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.createdAt != null) {
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.createdAt)
        }
        if (shouldEncodeElementDefault(descriptor, 7) || value.customerId != null) {
            encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.customerId)
        }
        if (shouldEncodeElementDefault(descriptor, 8) || value.email != null) {
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.email)
        }
        if (shouldEncodeElementDefault(descriptor, 9) || value.expireAfterSpecificNumberOfCharges != null) {
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.expireAfterSpecificNumberOfCharges)
        }
        if (shouldEncodeElementDefault(descriptor, 10) || value.hasQueuedCharges != null) {
            encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.hasQueuedCharges)
        }
        if (shouldEncodeElementDefault(descriptor, 11) || value.id != null) {
            encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.id)
        }
        if (shouldEncodeElementDefault(descriptor, 12) || value.isPrepaid != null) {
            encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.isPrepaid)
        }
        if (shouldEncodeElementDefault(descriptor, 13) || value.isSkippable != null) {
            encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.isSkippable)
        }
        if (shouldEncodeElementDefault(descriptor, 14) || value.isSwappable != null) {
            encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), value.isSwappable)
        }
        if (shouldEncodeElementDefault(descriptor, 15) || value.maxRetriesReached != null) {
            encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.maxRetriesReached)
        }
        if (shouldEncodeElementDefault(descriptor, 16) || value.nextChargeScheduledAt != null) {
            encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.nextChargeScheduledAt)
        }
        if (shouldEncodeElementDefault(descriptor, 17) || value.orderDayOfMonth != null) {
            encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.orderDayOfMonth)
        }
        if (shouldEncodeElementDefault(descriptor, 18) || value.orderDayOfWeek != null) {
            encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.orderDayOfWeek)
        }
        if (shouldEncodeElementDefault(descriptor, 19) || value.orderIntervalFrequency != null) {
            encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.orderIntervalFrequency)
        }
        if (shouldEncodeElementDefault(descriptor, 20) || value.orderIntervalUnit != null) {
            encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.orderIntervalUnit)
        }
        if (shouldEncodeElementDefault(descriptor, 21) || value.presentmentCurrency != null) {
            encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.presentmentCurrency)
        }
        if (shouldEncodeElementDefault(descriptor, 22) || value.price != null) {
            encodeNullableSerializableElement(descriptor, 22, Double.serializer(), value.price)
        }
        if (shouldEncodeElementDefault(descriptor, 23) || value.productTitle != null) {
            encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.productTitle)
        }
        // properties goes through the getter again, so encoding uses the serializer at
        // Subscription.childSerializers[24]. The getter's cast to KSerializer<List<Any>> is
        // unchecked, so the list element type is whatever that table entry serializes.
        if (shouldEncodeElementDefault(descriptor, 24) || value.properties != null) {
            encodeNullableSerializableElement(descriptor, 24, propertiesSerializer, value.properties)
        }
        if (shouldEncodeElementDefault(descriptor, 25) || value.quantity != null) {
            encodeNullableSerializableElement(descriptor, 25, Int.serializer(), value.quantity)
        }
        if (shouldEncodeElementDefault(descriptor, 26) || value.rechargeProductId != null) {
            encodeNullableSerializableElement(descriptor, 26, Int.serializer(), value.rechargeProductId)
        }
        if (shouldEncodeElementDefault(descriptor, 27) || value.shopifyProductId != null) {
            encodeNullableSerializableElement(descriptor, 27, Long.serializer(), value.shopifyProductId)
        }
        if (shouldEncodeElementDefault(descriptor, 28) || value.shopifyVariantId != null) {
            encodeNullableSerializableElement(descriptor, 28, Long.serializer(), value.shopifyVariantId)
        }
        if (shouldEncodeElementDefault(descriptor, 29) || value.sku != null) {
            encodeNullableSerializableElement(descriptor, 29, String.serializer(), value.sku)
        }
        if (shouldEncodeElementDefault(descriptor, 30) || value.skuOverride != null) {
            encodeNullableSerializableElement(descriptor, 30, Boolean.serializer(), value.skuOverride)
        }
        if (shouldEncodeElementDefault(descriptor, 31) || value.status != null) {
            encodeNullableSerializableElement(descriptor, 31, String.serializer(), value.status)
        }
        if (shouldEncodeElementDefault(descriptor, 32) || value.updatedAt != null) {
            encodeNullableSerializableElement(descriptor, 32, String.serializer(), value.updatedAt)
        }
        // This is the last check. The order of these blocks sets the order in which keys are
        // written, which follows the descriptor's index order.
        if (shouldEncodeElementDefault(descriptor, 33) || value.variantTitle != null) {
            encodeNullableSerializableElement(descriptor, 33, String.serializer(), value.variantTitle)
        }
    }

    /**
     * Opens a structure and asks the decoder for element indices one at a time, so keys may arrive
     * in any order and any of them may be missing. Each local starts at null, so an absent element
     * gives null in the result. The two masks record which indices were actually present,
     * including those read as an explicit null.
     */
    override fun deserialize(decoder: Decoder): Subscription = decoder.decodeStructure(descriptor) {
        var  addressId: Int? = null
        var  analyticsData: CancellationReason? = null
        var  cancellationReason: String? = null
        var  cancellationReasonComments: String? = null
        var  cancelledAt: String? = null
        var  chargeIntervalFrequency: String? = null
        var  createdAt: String? = null
        var  customerId: Int? = null
        var  email: String? = null
        var  expireAfterSpecificNumberOfCharges: String? = null
        var  hasQueuedCharges: Int? = null
        var  id: Int? = null
        var  isPrepaid: Boolean? = null
        var  isSkippable: Boolean? = null
        var  isSwappable: Boolean? = null
        var  maxRetriesReached: Int? = null
        var  nextChargeScheduledAt: String? = null
        var  orderDayOfMonth: String? = null
        var  orderDayOfWeek: String? = null
        var  orderIntervalFrequency: String? = null
        var  orderIntervalUnit: String? = null
        var  presentmentCurrency: String? = null
        var  price: Double? = null
        var  productTitle: String? = null
        var  properties: List<Any>? = null
        var  quantity: Int? = null
        var  rechargeProductId: Int? = null
        var shopifyProductId: Long? =null
        var shopifyVariantId: Long? =null
        var  sku: String? = null
        var  skuOverride: Boolean? = null
        var  status: String? = null
        var  updatedAt: String? = null
        var  variantTitle: String? = null
        // Bit masks of the elements that were present, elements 0-31 and 32-33
        var bitField0_: Int = 0
        // An Int holds 32 bits, so index 32 starts over at bit 0 of this second mask. Index i maps
        // to bit i of bitField0_ when i is below 32, and to bit i - 32 of bitField1_ otherwise.
        var bitField1_: Int = 0
        // The loop ends only when decodeElementIndex returns DECODE_DONE. An exception thrown in
        // any branch propagates out of deserialize, and no partial Subscription is built.
        loop@ while (true) {
            val index = decodeElementIndex(descriptor)
            // Any index other than DECODE_DONE and 0 to 33 reaches the else branch and throws
            // UnknownFieldException carrying that index. Whether unknown input keys ever produce
            // such an index depends on the format; kotlinx Json with ignoreUnknownKeys skips them
            // before they reach this point.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The current local is passed as previousValue, so if a key appears twice the
                    // decoder receives the first value. What it does with that value is up to the
                    // decoder, and the returned value replaces the local.
                    addressId = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), addressId)
                    // The bit is set after the read, so a key present with the value null still
                    // marks index 0 as seen. For example, input {"address_id": null} leaves
                    // addressId null but bitField0_ equal to 1, while an empty object leaves it at
                    // 0.
                    bitField0_ = bitField0_ or (1 shl 0)
                }
                1 -> {
                    // Index 1 is read with the same CancellationReasonSerializer that serialize
                    // writes it with, so what one produces the other reads back.
                    analyticsData = decodeNullableSerializableElement(descriptor, 1, CancellationReasonSerializer, analyticsData)
                    bitField0_ = bitField0_ or (1 shl 1)
                }
                2 -> {
                    cancellationReason = decodeNullableSerializableElement(descriptor, 2, String.serializer(), cancellationReason)
                    bitField0_ = bitField0_ or (1 shl 2)
                }
                3 -> {
                    cancellationReasonComments = decodeNullableSerializableElement(descriptor, 3, String.serializer(), cancellationReasonComments)
                    bitField0_ = bitField0_ or (1 shl 3)
                }
                4-> {
                    cancelledAt = decodeNullableSerializableElement(descriptor, 4, String.serializer(), cancelledAt)
                    bitField0_ = bitField0_ or (1 shl 4)
                }
                5 -> {
                    chargeIntervalFrequency = decodeNullableSerializableElement(descriptor, 5, String.serializer(), chargeIntervalFrequency)
                    bitField0_ = bitField0_ or (1 shl 5)
                }
                6 -> {
                    createdAt = decodeNullableSerializableElement(descriptor, 6, String.serializer(), createdAt)
                    bitField0_ = bitField0_ or (1 shl 6)
                }
                7 -> {
                    customerId = decodeNullableSerializableElement(descriptor, 7, Int.serializer(), customerId)
                    bitField0_ = bitField0_ or (1 shl 7)
                }
                8 -> {
                    email = decodeNullableSerializableElement(descriptor, 8, String.serializer(), email)
                    bitField0_ = bitField0_ or (1 shl 8)
                }
                9 -> {
                    expireAfterSpecificNumberOfCharges = decodeNullableSerializableElement(descriptor, 9, String.serializer(), expireAfterSpecificNumberOfCharges)
                    bitField0_ = bitField0_ or (1 shl 9)
                }
                10 -> {
                    hasQueuedCharges = decodeNullableSerializableElement(descriptor, 10, Int.serializer(), hasQueuedCharges)
                    bitField0_ = bitField0_ or (1 shl 10)
                }
                11 -> {
                    id = decodeNullableSerializableElement(descriptor, 11, Int.serializer(), id)
                    // id is bit 11, value 2048; if only id was present, bitField0_ ends as 2048.
                    bitField0_ = bitField0_ or (1 shl 11)
                }
                12 -> {
                    isPrepaid = decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), isPrepaid)
                    bitField0_ = bitField0_ or (1 shl 12)
                }
                13 ->{
                    isSkippable = decodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), isSkippable)
                    bitField0_ = bitField0_ or (1 shl 13)
                }
                14 -> {
                    isSwappable = decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), isSwappable)
                    bitField0_ = bitField0_ or (1 shl 14)
                }
                15 -> {
                    maxRetriesReached = decodeNullableSerializableElement(descriptor, 15, Int.serializer(), maxRetriesReached)
                    bitField0_ = bitField0_ or (1 shl 15)
                }
                16 -> {
                    nextChargeScheduledAt = decodeNullableSerializableElement(descriptor, 16, String.serializer(), nextChargeScheduledAt)
                    bitField0_ = bitField0_ or (1 shl 16)
                }
                17 -> {
                    orderDayOfMonth = decodeNullableSerializableElement(descriptor, 17, String.serializer(), orderDayOfMonth)
                    bitField0_ = bitField0_ or (1 shl 17)
                }
                18 -> {
                    orderDayOfWeek = decodeNullableSerializableElement(descriptor, 18, String.serializer(), orderDayOfWeek)
                    bitField0_ = bitField0_ or (1 shl 18)
                }
                19 -> {
                    orderIntervalFrequency = decodeNullableSerializableElement(descriptor, 19, String.serializer(), orderIntervalFrequency)
                    bitField0_ = bitField0_ or (1 shl 19)
                }
                20 -> {
                    orderIntervalUnit = decodeNullableSerializableElement(descriptor, 20, String.serializer(), orderIntervalUnit)
                    bitField0_ = bitField0_ or (1 shl 20)
                }
                21 -> {
                    presentmentCurrency = decodeNullableSerializableElement(descriptor, 21, String.serializer(), presentmentCurrency)
                    bitField0_ = bitField0_ or (1 shl 21)
                }
                22 -> {
                    price = decodeNullableSerializableElement(descriptor, 22, Double.serializer(), price)
                    bitField0_ = bitField0_ or (1 shl 22)
                }
                23 -> {
                    productTitle = decodeNullableSerializableElement(descriptor, 23, String.serializer(), productTitle)
                    bitField0_ = bitField0_ or (1 shl 23)
                }
                24 -> {
                    // properties is read through the getter, giving a List<Any>? typed by the
                    // shared table entry. Its bit is 1 shl 24, which is 16777216.
                    properties = decodeNullableSerializableElement(descriptor, 24, propertiesSerializer, properties)
                    bitField0_ = bitField0_ or (1 shl 24)
                }
                25 -> {
                    quantity = decodeNullableSerializableElement(descriptor, 25, Int.serializer(), quantity)
                    bitField0_ = bitField0_ or (1 shl 25)
                }
                26 -> {
                    rechargeProductId = decodeNullableSerializableElement(descriptor, 26, Int.serializer(), rechargeProductId)
                    bitField0_ = bitField0_ or (1 shl 26)
                }
                27 -> {
                    // The value is read as a Long, matching the descriptor and serialize, so ids
                    // above 2147483647 round-trip.
                    shopifyProductId = decodeNullableSerializableElement(descriptor, 27, Long.serializer(), shopifyProductId)
                    bitField0_ = bitField0_ or (1 shl 27)
                }
                28 -> {
                    shopifyVariantId = decodeNullableSerializableElement(descriptor, 28, Long.serializer(), shopifyVariantId)
                    bitField0_ = bitField0_ or (1 shl 28)
                }
                29 -> {
                    sku = decodeNullableSerializableElement(descriptor, 29, String.serializer(), sku)
                    bitField0_ = bitField0_ or (1 shl 29)
                }
                30 -> {
                    skuOverride = decodeNullableSerializableElement(descriptor, 30, Boolean.serializer(), skuOverride)
                    bitField0_ = bitField0_ or (1 shl 30)
                }
                31 -> {
                    status = decodeNullableSerializableElement(descriptor, 31, String.serializer(), status)
                    // 1 shl 31 sets the sign bit, so bitField0_ is negative whenever status is
                    // present; if status is the only key, bitField0_ is Int.MIN_VALUE,
                    // -2147483648. Tests on this mask need a bitwise and, not a comparison with
                    // zero.
                    bitField0_ = bitField0_ or (1 shl 31)
                }
                32 -> {
                    updatedAt = decodeNullableSerializableElement(descriptor, 32, String.serializer(), updatedAt)
                    // updatedAt is index 32, so it takes bit 0 of the second mask. Input holding
                    // only updated_at gives bitField0_ 0 and bitField1_ 1.
                    bitField1_ = bitField1_ or (1 shl 0)
                }
                33 -> {
                    variantTitle = decodeNullableSerializableElement(descriptor, 33, String.serializer(), variantTitle)
                    // variantTitle takes bit 1, so with both updated_at and variant_title present,
                    // bitField1_ is 3.
                    bitField1_ = bitField1_ or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The two masks come first, then the 34 values in descriptor index order. Swapping two
        // arguments of the same type, such as two Strings, would still compile, so this list must
        // be checked against the descriptor whenever fields change.
        Subscription(bitField0_, bitField1_, addressId, analyticsData, cancellationReason, cancellationReasonComments, cancelledAt, chargeIntervalFrequency, createdAt, customerId, email, expireAfterSpecificNumberOfCharges, hasQueuedCharges, id, isPrepaid, isSkippable, isSwappable, maxRetriesReached, nextChargeScheduledAt, orderDayOfMonth, orderDayOfWeek, orderIntervalFrequency, orderIntervalUnit, presentmentCurrency, price, productTitle, properties, quantity, rechargeProductId, shopifyProductId, shopifyVariantId, sku, skuOverride, status, updatedAt, variantTitle)

    }
}
