package app.login

/**
 * The kinds of input on the login, sign-up and forgot-password forms.
 */
enum class CredentialField {
    FIRSTNAME,
    LASTNAME,
    EMAIL,
    PASSWORD,
    PHONE_NUMBER,
    DOB,
    NATIONALITY,
}
