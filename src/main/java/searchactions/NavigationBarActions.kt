package searchactions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavigationHandler
import searchcallbacks.ClearCallback
import searchstate.SearchState

/**
 * The search bar's action at its end: a progress indicator while the search is [loading], else a
 * cancel button while the field has focus, which runs [onClear].
 */
@Composable
fun NavigationBarActions(state: SearchState, router: NavigationHandler, loading: Boolean, onClear: ClearCallback) {
    if (loading) {
        CircularProgressIndicator(modifier = Modifier.padding(end = 12.dp).size(20.dp), strokeWidth = 2.dp)
    } else if (state.focused) {
        TextButton(onClick = { onClear() }) { Text(stringResource(android.R.string.cancel)) }
    }
}
