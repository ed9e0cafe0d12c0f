package cardsizing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import cards.AlertHelper
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * The composed sizing of a product card ([kind] 9), built in each composition it is used in: a
 * horizontal card takes the full width and [options]' height (140 dp by default); any other card
 * takes [options]' width, by default 45% of the screen's width.
 */
class CardSizeModifier(
    private val kind: Int,
    private val orientation: ProductCardOrientation,
    private val options: AlertHelper,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        when (kind) {
            9 -> {
                composer.startReplaceGroup(-1286470229)
                val sized = if (orientation == ProductCardOrientation.HORIZONTAL) {
                    modifier.fillMaxWidth().height((options.height ?: 140f).dp)
                } else {
                    val screenWidth = composer.consume(LocalConfiguration).screenWidthDp
                    modifier.width((options.width ?: screenWidth * 0.45f).dp)
                }
                composer.endReplaceGroup()
                return sized
            }
            else -> throw IllegalArgumentException("CardSizeModifier: no modifier $kind")
        }
    }
}
