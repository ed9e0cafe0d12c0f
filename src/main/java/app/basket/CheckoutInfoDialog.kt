package app.basket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.util.showAlertDialog

/**
 * The checkout notice ([title], [message]) shown in place of the basket before the first
 * checkout. Closing it hides it ([showDialog]) and marks it seen ([dialogShown]), so the next
 * checkout tap goes straight to checkout.
 */
@Composable
fun CheckoutInfoDialog(
    title: String?,
    message: String?,
    showDialog: MutableState<Boolean>,
    dialogShown: MutableState<Boolean>,
) {
    val close = {
        dialogShown.value = true
        showDialog.value = false
    }
    showAlertDialog(title.orEmpty(), message.orEmpty(), close, close, null)
}
