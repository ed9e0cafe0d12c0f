package app.login

/**
 * Why a form field failed its check, for screens that word the error per cause.
 */
enum class CredentialFieldType {
    EMAIL,
    EMAIL_FORMAT,
    PASSWORD,
    PHONE_NUMBER_FORMAT,
    PHONE_NUMBER_LENGTH,
}
