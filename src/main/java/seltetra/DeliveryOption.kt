/*
 * Serializable delivery option; every field defaults to null, so input may omit any of them.
 */
package seltetra

import seltetra.g0_2
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryOption(
    val cost: g0_2? = null,

    val costAfterDiscounts: g0_2? = null,

    val description: String? = null,

    val handle: String? = null,

    val title: String? = null,

    val type: String? = null,
)
