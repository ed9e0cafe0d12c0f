/*
 * Draws the blog category-tag bottom sheet with Compose. themedSheet resolves the blog theme and,
 * only when it has a bottom-sheet style, shows either a centred loading indicator or a rounded,
 * bordered panel. That panel holds sheetContent's tappable close area above tagList. tagList lays
 * out one tagRow per tag. Each row picks the selected or unselected style by comparing its tag
 * with currentTag, and passes taps to onTagClick.
 */
package blog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.border.applyBorder as toBorder
import app.ui.callbacks3.CallbackDispatcher
import colors.ColorUtils.colorOrDefault
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import components.ThemedText
import label.padding as toPadding
import images.RemoteImage
import loading.LoadingIndicator
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import gestures.tappable as clickableItem

/**
 * Items are laid out lazily in filteredList order, and an empty list draws nothing.
 */
@Composable
fun tagList(
    theme: BottomSheetStyle,
    currentTag: BlogCategoryTags,
    filteredList: List<BlogCategoryTags>,
    onTagClick: CallbackDispatcher
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(filteredList) { item ->
            tagRow(theme, item, currentTag, onTagClick)
        }
    }
}

@Composable
fun themedSheet(
    loading: Boolean,
    currentTag: BlogCategoryTags,
    filteredList: List<BlogCategoryTags>,
    onTagClick: CallbackDispatcher,
    cancelAction: CancelActionHolder
) {

    val theme = VennStyles.getTheme(
        LocalThemeConfig.current.blogTheme,
        LocalInfoConfig.current,
        ScreenConfigurations.BlogTheme
    )
    // A null theme or a missing bottomSheetStyle draws nothing at all, not even the loading
    // indicator.
    val themeData = theme.theme as BlogTheme?

    themeData?.bottomSheetStyle?.let { theme ->
        if (loading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoadingIndicator(
                    color = LocalThemeConfig.current.loadingIndicatorColor.color
                )
            }
        } else {
            // Only the top corners are rounded, using the border's cornerRadius or 0 when there is
            // none. The background falls back to white when the style has no colour.
            Column(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = (theme.border?.cornerRadius ?: 0).dp,
                            topEnd = (theme.border?.cornerRadius ?: 0).dp
                        )
                    )
                    .toBorder(theme.border)
                    .background(
                        color = Color(colorOrDefault(android.graphics.Color.WHITE, theme.backgroundColor?.color))
                    )
                    .toPadding(theme.padding)
            ) {
                // The close area sits above the tag list in the column.
                sheetContent(theme, cancelAction)
                tagList(theme, currentTag, filteredList, onTagClick)
            }
        }
    }
}

@Composable
fun sheetContent(
    theme: BottomSheetStyle,
    cancelAction: CancelActionHolder
) {
    ConstraintLayout {
        val closeButton = createRef()
        // An empty Spacer pinned to the parent's end serves as the tap target that cancels the
        // sheet.
        Spacer(
            modifier = Modifier
                .constrainAs(closeButton) {
                    end.linkTo(parent.end)
                }
                .toPadding(theme.padding)
                .clickableItem {
                    cancelAction.onCancel()
                }
        )
    }
}

@Composable
fun tagRow(
    theme: BottomSheetStyle,
    item: BlogCategoryTags,
    currentTag: BlogCategoryTags,
    onTagClick: CallbackDispatcher
) {
    // The row whose tag equals currentTag gets theme.selected, and every other row gets
    // theme.unselected. Either style may be null, which leaves the row's padding and image unset.
    val style = if (item == currentTag) { theme.selected } else { theme.unselected }
    // The label falls back from title to tag to an empty string, so a tag with neither still draws
    // a row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toPadding(style?.padding)
            .clickableItem {
                onTagClick(item)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The label is drawn without its own padding and image; the image is drawn beside it.
        ThemedText(
            modifier = Modifier,
            text = item.title ?: item.tag ?: "",
            theme = style?.copy(padding = Padding.empty, image = null),
            singleLine = false
        )
        // The image has its own tap handler, so taps on it also report the tag.
        RemoteImage(
            modifier = Modifier
                .clickableItem {
                    onTagClick(item)
                },
            model = style?.image?.url ?: "",
            imageTheme = style?.image
        )
    }
    // A divider follows every row. It is black when the separator has no colour and 0 dp thick
    // when it has no width.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .toPadding(theme.separator?.padding),
        color = Color(colorOrDefault(android.graphics.Color.BLACK, theme.separator?.color)),
        thickness = (theme.separator?.width ?: 0).dp
    )
}
