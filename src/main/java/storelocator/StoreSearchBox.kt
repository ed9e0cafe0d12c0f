package storelocator

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import labels.invokeComposable

/** The store locator's search box as it shows before typing, in the post-compiler form the screens switch calls it in. */
object StoreSearchBox {
    /** A framed row with the search hint, laid out by [modifier] (which takes the taps). */
    @Suppress("UNUSED_PARAMETER")
    fun render(modifier: Modifier, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Row(
                modifier.fillMaxWidth().border(BorderStroke(1.dp, Color.LightGray), RoundedCornerShape(8.dp)).padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Search", Modifier.padding(vertical = 12.dp), color = Color.Gray)
            }
        }
    }
}
