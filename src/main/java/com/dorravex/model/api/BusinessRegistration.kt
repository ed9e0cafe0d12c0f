package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A business customer's registration: name, phone, branch location, the key of the business type
 * from the registration config, trade licence and VAT number.
 */
@Serializable
data class BusinessRegistration(
    @SerialName("businessName")
    val businessName: String? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String? = null,
    @SerialName("latitude")
    val latitude: Double? = null,
    @SerialName("longitude")
    val longitude: Double? = null,
    @SerialName("businessType")
    val businessType: String? = null,
    @SerialName("tradeLicense")
    val tradeLicense: String? = null,
    @SerialName("vatNumber")
    val vatNumber: String? = null,
) {
    /** [phoneNumber], [latitude] and [longitude] under the names the business details form reads. */
    val businessPhoneNumber: String?
        get() = phoneNumber
    val branchLocationLatitude: Double?
        get() = latitude
    val branchLocationLongitude: Double?
        get() = longitude
}
