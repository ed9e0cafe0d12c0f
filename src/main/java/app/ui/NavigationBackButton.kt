package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import colors.ColorUtils
import com.dorravex.model.theme.navbar.NavigationBarOwner

/**
 * The navigation bar's back arrow (28dp, no ripple), tinted with the text colour of the [theme]'s
 * back-button style when the theme has a navigation bar ([NavigationBarOwner]), else black.
 * A tap runs [onClick].
 */
@Composable
fun NavigationBackButton(theme: Any?, onClick: () -> Unit) {
    val textColor = (theme as? NavigationBarOwner)?.navigationBar?.backButton?.textStyle?.textColor
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
        tint = Color(ColorUtils.parseColor(android.graphics.Color.BLACK, textColor)),
        modifier = Modifier
            .size(28.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
    )
}

/** [NavigationBackButton] that goes back from [fragment], as the system back button would. */
@Composable
fun NavigationBackButton(theme: Any?, fragment: Fragment) {
    NavigationBackButton(theme) { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
}
