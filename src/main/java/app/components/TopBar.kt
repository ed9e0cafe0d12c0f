package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.topbar.TopBarTitle
import colors.ColorUtils
import com.dorravex.model.theme.base.LabelTheme

/** A top bar's title label in its [titleStyle] (see [TopBarTitle]). */
@Composable
fun TopBar(modifier: Modifier = Modifier, title: String, titleStyle: LabelTheme?) {
    TopBarTitle(modifier = modifier, title = title, theme = titleStyle)
}

/**
 * A plain 56dp top bar: background [color], the [title] centred in [textColor], and when
 * [showBack] is set a back arrow in [backArrowColor] that runs [onBackClicked]. Colours are hex
 * strings; unset ones give a white bar with black text and arrow.
 */
@Composable
fun TopBar(
    color: String?,
    title: String,
    textColor: String?,
    showBack: Boolean,
    onBackClicked: () -> Unit,
    backArrowColor: String?,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color(ColorUtils.parseColor(android.graphics.Color.WHITE, color))),
    ) {
        if (showBack) {
            IconButton(onClick = onBackClicked, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = Color(ColorUtils.parseColor(android.graphics.Color.BLACK, backArrowColor)),
                    modifier = Modifier.size(24.dp),
                )
            }
        }
        Text(
            text = title,
            color = Color(ColorUtils.parseColor(android.graphics.Color.BLACK, textColor)),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp),
        )
    }
}
