package app.login

import android.text.TextUtils
import kotlin.Unit
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import app.login.CredentialField

/**
 * Implement the custom prefix behavior hacks.
 */
internal class PrefixInputHandler(
    private val loginState: LoginRegisterState,
    private val prefix: String?,
    private val busyCallback: (Boolean) -> Unit,
    private val emailChangeCallback: (CredentialField, String) -> Unit,
    private val prefixLength: Int,
    private val emailState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    /**
     * Branch order matters. The prefix-null branch comes first, so prefix is non-null in every
     * later branch, and the length checks below depend on that.
     */
    override fun invoke(input: TextFieldValue) {
        when {
            // Empty values and modes other than login are passed through unchanged
            (!(input.text.isNotEmpty()) || loginState.preferences != AuthMode.Login) -> {
                emailState.value = input
                emailChangeCallback.invoke(CredentialField.EMAIL, input.text)
            }
            // If there is any content, but no prefix, we just flush to the state layer
            prefix == null -> {
                emailState.value = input
                emailChangeCallback.invoke(CredentialField.EMAIL, input.text)
            }
            // A single typed digit gets the prefix put in front of it
            input.text.length == 1 -> {
                if (TextUtils.isDigitsOnly(input.text)) {
                    busyCallback(false)
                    val nextValue = prefix + input.text
                    emailState.value = TextFieldValue(nextValue, TextRange(nextValue.length))
                    emailChangeCallback.invoke(CredentialField.EMAIL, prefix + input.text)
                } else {
                    emailState.value = input
                    emailChangeCallback.invoke(CredentialField.EMAIL, input.text)
                }
            }
            // If the edited field is just the prefix, flush out state
            input.text.length == prefix.length && input.text == prefix -> {
                busyCallback(true)
                emailState.value = TextFieldValue("", TextRange(0))
                emailChangeCallback.invoke(CredentialField.EMAIL, "")
            }
            // Digits after the prefix are cut by prefixLength; other values starting with the
            // prefix have it removed; anything else is passed through
            else -> {
                // removePrefix returns the text unchanged when it lacks the prefix, so plain digit
                // strings are checked for the prefix before taking the first path.
                val rs = input.text.removePrefix(prefix)
                if (input.text.startsWith(prefix) && TextUtils.isDigitsOnly(rs)) {
                    busyCallback(false)
                    // Drops the first prefixLength characters whether or not they match the
                    // prefix. With prefix "07" and prefixLength 2, "0751" becomes "51".
                    emailState.value = TextFieldValue(input.text.drop(prefixLength), TextRange(input.text.drop(prefixLength).length))
                    emailChangeCallback.invoke(CredentialField.EMAIL, input.text.drop(prefixLength))
                } else if (input.text.startsWith(prefix)) {
                    // The cursor position uses drop(prefixLength), so it lands at the end only
                    // when prefixLength equals prefix.length.
                    emailState.value = TextFieldValue(input.text.removePrefix(prefix), TextRange(input.text.drop(prefixLength).length))
                    emailChangeCallback.invoke(CredentialField.EMAIL, input.text.removePrefix(prefix))
                    busyCallback(true)
                } else {
                    emailState.value = input
                    emailChangeCallback.invoke(CredentialField.EMAIL, input.text)
                }
            }
        }
    }
}
