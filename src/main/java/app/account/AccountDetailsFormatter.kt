package app.account

import app.di.generated.AccountDetailsActions

/** Formats the account details for display in the app's locale ([actions]). */
class AccountDetailsFormatter(private val actions: AccountDetailsActions) {
    /** The customer's full name from its parts, blanks left out. */
    fun fullName(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName, lastName).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")

    /** Trims an input and capitalises its first letter in the app's locale. */
    fun formatName(input: String): String =
        input.trim().replaceFirstChar { if (it.isLowerCase()) it.titlecase(actions.locale) else it.toString() }
}
