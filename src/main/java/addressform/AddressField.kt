package addressform

/** One field of the address form: what the customer typed and whether it passed the last check. */
data class AddressField(
    val type: AddressFieldType,
    val userInput: String = "",
    val cardValidBool: Boolean = true,
    val cardValidErrorMessage: String = "",
)
