package handlers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import com.dorravex.model.config.ProfileHeaderImage
import com.dorravex.model.theme.account.AccountThemeHeader
import images.RemoteImage
import labels.invokeComposable

/**
 * The account header's image at [url] (the customer's [headerImage] or the header's own), as wide
 * as the header: loaded through [loader] when one is given, else as the header's image theme says.
 */
class HeaderImageContent(
    private val headerImage: ProfileHeaderImage?,
    private val url: String,
    private val header: AccountThemeHeader,
    private val loader: ImageLoader?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                if (loader != null) {
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        imageLoader = loader,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                } else {
                    RemoteImage(modifier = Modifier.fillMaxWidth(), url = url, theme = header.image)
                }
            }
        }
    }
}
