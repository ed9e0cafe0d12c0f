/*
 * Lists the product attributes a text box can show; each is read and written under its @SerialName
 * string, not its Kotlin constant name.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class TextBoxProductAttribute {
    @SerialName("name") Name,
    @SerialName("description") Description,
    @SerialName("vendor") Vendor,
    @SerialName("variationColor") VariationColor,
    @SerialName("brandTag") BrandTag,
    @SerialName("supplierTag") SupplierTag,
    @SerialName("sizeType") SizeType,
    @SerialName("secondaryLabel") SecondaryLabel,
    @SerialName("variationStock") VariationStock,
    @SerialName("variationSku") VariationSku,
    @SerialName("option1") Option1,
    @SerialName("option2") Option2,
    @SerialName("option3") Option3,
}
