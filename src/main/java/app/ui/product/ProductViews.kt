package app.ui.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.navigation.NavigationHandler
import app.search.SmartSearchUiState
import app.util.AppUtils
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.product.CornerTag
import cornertag.CornerTags
import extensions.openSearch
import searchcallbacks.SearchClickedCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.shared.product.ProductState
import images.RemoteImage
import labels.invokeComposable

/**
 * Product views in the post-compiler form that their restarts (callbacks' ContentLambda 7,
 * ComposeDispatchLambda 5, 10 and 11) call.
 */
object ProductViews {
    /**
     * Image [index] of [state] (none past its images) filling a box of [modifier], with [content]
     * (a composable without arguments) drawn over it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProductStateContent(modifier: Modifier?, state: ProductState?, index: Int, content: Function2<*, *, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Box(modifier ?: Modifier) {
                RemoteImage(modifier = Modifier.fillMaxWidth(), url = state?.imagesUrl?.getOrNull(index), contentScale = ContentScale.Crop)
                (content as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
            }
        }

    /** The corner [tag] of the product of [state] in [modifier] ([CornerTags.render]). */
    @JvmStatic
    fun CornerTagView(modifier: Modifier, tag: CornerTag, state: ProductState, composer: Composer, changed: Int) =
        CornerTags.render(modifier, tag, state, composer, changed)

    /**
     * The search suggestions of [state] in [modifier]: its categories (a tap opens one) over its
     * search terms (a tap searches for the term), both through [navigation].
     */
    @JvmStatic
    fun SearchContent(modifier: Modifier, state: SmartSearchUiState, navigation: NavigationHandler, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(modifier) {
                AppUtils.SearchCollectionsSection(SmartSearchPageState(), state, navigation, currentComposer, 0)
                AppUtils.SearchesSection(SmartSearchPageState(), state, { term -> navigation.openSearch(term) }, currentComposer, 0)
            }
        }

    /** The search field in [modifier]: the keyboard's search key hands the typed query to [onSearch]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SearchField(modifier: Modifier, state: SmartSearchUiState, onSearch: SearchClickedCallback, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            var text by remember { mutableStateOf(TextFieldValue()) }
            BasicTextField(
                value = text,
                onValueChange = { text = it },
                modifier = modifier.padding(16.dp),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch(text.text) }),
            )
        }
}
