package com.dorravex.model.config

import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in customer as the platform API returns it and as the app keeps it in preferences.
 * [createdAt] is an ISO zoned date-time.
 */
@Serializable
data class Customer(
    @SerialName("id")
    val id: String = "",
    @SerialName("firstName")
    val firstName: String? = null,
    @SerialName("lastName")
    val lastName: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String? = null,
    @SerialName("tags")
    val tags: List<String> = emptyList(),
    @SerialName("createdAt")
    val createdAt: String? = null,
    @SerialName("businessRegistration")
    val businessRegistration: BusinessRegistration? = null,
    @SerialName("addresses")
    val addresses: List<Address> = emptyList(),
) {
    /**
     * First and last name with one space between, leaving out a missing part.
     */
    fun formatFullName(): String = listOfNotNull(firstName, lastName).joinToString(" ")
}
