package details

/** The editable fields of the account details form. */
enum class AccountDetailsField {
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    PHONE_NUMBER,
}
