package app.login

/**
 * A new field is empty and valid, with no error. A reset restores those values through copy.
 */
data class UserInputData(
    val type: CredentialField,
    val value: String = "",
    val isValid: Boolean = true,
    val errorMessage: String = "",
    val errorType: CredentialFieldType? = null,
) {
    /** A field with [value] already typed; null starts it empty. */
    constructor(type: CredentialField, value: String?) : this(type, value ?: "")
}
