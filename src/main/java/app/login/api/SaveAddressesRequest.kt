/*
 * Request body that pairs a billing address with a shipping address, each defaulting to a freshly
 * constructed Address when not given.
 */
package app.login.api

import com.dorravex.model.theme.account.Address
import kotlinx.serialization.Serializable

@Serializable
data class SaveAddressesRequest(
    val billingAddress: Address = Address(),
    val shippingAddress: Address = Address()
)
