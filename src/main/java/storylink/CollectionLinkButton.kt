package storylink

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.navigation.Router
import clicks.noRippleClickable
import com.dorravex.model.theme.base.LinkConfig

/**
 * The story's collection link button, drawn with [content] while the story's product list is
 * hidden ([visibility] false). A tap follows [collectionLink] through [router]: its payload is the
 * collection's handle, else its url opens as a page; without a link the tap shows the product list.
 */
@Composable
fun CollectionLinkButton(
    visibility: MutableState<Boolean>,
    modifier: Modifier,
    collectionLink: LinkConfig?,
    router: Router,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(visible = !visibility.value, modifier = modifier) {
        Box(
            Modifier.size(64.dp).clip(CircleShape).noRippleClickable {
                val handle = collectionLink?.payload
                val url = collectionLink?.url
                when {
                    !handle.isNullOrEmpty() -> router.openCollection(handle, true)
                    !url.isNullOrEmpty() -> router.openWebPage(url, collectionLink.title)
                    else -> visibility.value = true
                }
            },
        ) {
            content()
        }
    }
}
