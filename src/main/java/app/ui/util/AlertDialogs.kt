package app.ui.util

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R

/**
 * An alert with [title] and [message] and an OK button ([onConfirm]); [dismissText] adds a second
 * button. Tapping outside or back calls [onDismiss], as the second button does.
 */
@Composable
fun showAlertDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dismissText: String?,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.basket_ok)) } },
        dismissButton = dismissText?.let { text -> { TextButton(onClick = onDismiss) { Text(text) } } },
    )
}
