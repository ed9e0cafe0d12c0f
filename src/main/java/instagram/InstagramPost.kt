package instagram

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.login.api.ShoppableInstagramPost
import com.dorravex.android.R
import images.RemoteImage

/**
 * One post of the shop's Instagram feed: the account's name (a tap opens the post on Instagram
 * through [onInstagramLink]), the post's image, and a button for each product the post links to,
 * which [onProductLink] follows. A post not loaded yet (null) draws nothing.
 */
@Composable
fun InstagramPost(
    context: Context,
    post: ShoppableInstagramPost?,
    onProductLink: (String) -> Unit,
    onInstagramLink: (String) -> Unit,
) {
    if (post == null) return
    Column(Modifier.fillMaxWidth()) {
        Text(
            post.instagramUsername.orEmpty(),
            Modifier.padding(16.dp, 8.dp).clickable(enabled = !post.instagramLink.isNullOrEmpty()) {
                onInstagramLink(post.instagramLink.orEmpty())
            },
        )
        RemoteImage(Modifier.fillMaxWidth().aspectRatio(1f), post.imageUrl, contentScale = ContentScale.Crop)
        for (link in post.links) {
            TextButton(onClick = { onProductLink(link) }, Modifier.padding(horizontal = 8.dp)) {
                Text(context.getString(R.string.instagram_shop_product))
            }
        }
    }
}
