package categories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import common.ListSeparator
import helpers.ClickableHelpers
import images.RemoteImage
import labels.ThemedLabel
import labels.invokeComposable

/** A category as a grid cell, in the post-compiler form. */
object CategoryCells {
    /** The category's image over its name in [cellTheme]'s label; a tap hands it to [onClick] (position 0). */
    @JvmStatic
    fun categoryCell(
        modifier: Modifier, category: Category, cellTheme: ListCellTheme, listTheme: ListTheme,
        separatorTheme: ListSeparatorTheme, onClick: CategoryClickHandler, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Column(ClickableHelpers.clickable(modifier) { onClick(category, 0) }, horizontalAlignment = Alignment.CenterHorizontally) {
            RemoteImage(modifier = Modifier.fillMaxWidth().aspectRatio(1f), url = category.image?.url, theme = cellTheme.image, contentScale = ContentScale.Crop)
            ThemedLabel(text = category.name, theme = cellTheme.label)
        }
    }
}

/** A category as a list row, in the post-compiler form. */
object CategoryRows {
    /** The category's name in [labelTheme] over the list's separator; a tap hands it to [onClick] (position 0). */
    @JvmStatic
    fun categoryRow(
        modifier: Modifier, category: Category, labelTheme: LabelTheme, listTheme: ListTheme,
        separatorTheme: ListSeparatorTheme, onClick: CategoryClickHandler, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Column(modifier) {
            ThemedLabel(modifier = Modifier.fillMaxWidth(), text = category.name, theme = labelTheme, onClick = { onClick(category, 0) })
            ListSeparator(separatorTheme)
        }
    }
}
