/*
 * Holds an order's recipient name, phone number and postal address, all as non-null strings.
 */
package app.order

data class AddressState(
    val customerName: String,
    val customerPhoneNumber: String,
    val line1: String,
    val line2: String,
    val city: String,
    val postcode: String,
    val province: String,
    val country: String
)
