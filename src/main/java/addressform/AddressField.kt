package addressform

/** One field of the address form: what the customer typed and whether it passed the last check. */
data class AddressField(
    val type: AddressFieldType,
    val userInput: String = "",
    val cardValidBool: Boolean = true,
    val cardValidErrorMessage: String = "",
) {
    /** What the customer typed (the form's submit reads it by this name). */
    val value: String get() = userInput

    /** Whether the field passed its last check. */
    val isValid: Boolean get() = cardValidBool

    /** This field marked as failing its check, with [errorMessage] to show under it. */
    fun copy(errorMessage: String): AddressField = copy(cardValidBool = false, cardValidErrorMessage = errorMessage)
}
