package images

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.products.ProductStates
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import labels.invokeComposable
import media.MediaState
import navigation.NavigationActions

/** A product's image, in the post-compiler form. */
object ProductImages {
    /** The product's first image in [imageTheme]; a tap hands the product to [actions]. */
    @JvmStatic
    fun productImage(
        state: ProductState, context: ImagePreferenceContext, settings: ProductStates, actions: NavigationActions,
        media: MediaState, imageTheme: ImageTheme, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        RemoteImage(
            modifier = helpers.ClickableHelpers.clickable(Modifier.fillMaxWidth()) { actions.onSelect(state) },
            url = state.imageUrl,
            theme = imageTheme,
        )
    }
}
