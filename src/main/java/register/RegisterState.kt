package register

/** A field of the sign-up form. */
enum class RegisterFieldType {
    FIRSTNAME,
    LASTNAME,
}

/** One field of the sign-up form: its [type], the [value] typed so far and whether it is valid. */
data class RegisterField(
    val type: RegisterFieldType,
    val value: String = "",
    val isValid: Boolean = true,
)

/** The sign-up form: the [fields] it shows, in order. */
data class RegisterState(
    val fields: List<RegisterField> = emptyList(),
)
