package extensions

import android.util.Patterns

/**
 * The format checks of the login and sign-up forms.
 */
object BorderExtensions {

    /** Whether [value] is an email address (Android's address pattern); null or blank is not. */
    @JvmStatic
    fun isEmailValid(value: String?): Boolean =
        !value.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()

    /**
     * Whether [value] is a phone number of the country with calling code [countryCode] (such as
     * "+44"): spaces, dashes and brackets are ignored, the number may start with the calling code
     * (with "+" or "00"), and what is left must be 6 to 12 digits that do not begin with 0.
     */
    @JvmStatic
    fun isPhoneValid(value: String?, countryCode: String): Boolean {
        if (value.isNullOrBlank()) return false
        val number = value.filterNot { it == ' ' || it == '-' || it == '(' || it == ')' }
        val code = countryCode.trim().removePrefix("+").removePrefix("00")
        val national = when {
            code.isNotEmpty() && number.startsWith("+$code") -> number.removePrefix("+$code")
            code.isNotEmpty() && number.startsWith("00$code") -> number.removePrefix("00$code")
            number.startsWith("+") -> return false
            else -> number
        }
        return national.length in 6..12 && national.all(Char::isDigit) && !national.startsWith("0")
    }

    /** [isEmailValid] under the name that the forgot-password form calls it by. */
    @JvmStatic
    fun isValidEmail(value: String?): Boolean = isEmailValid(value)
}
