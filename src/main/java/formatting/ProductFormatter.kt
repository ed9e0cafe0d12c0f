package formatting

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import brands.BrandOptions
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import content.ContentFactory
import labels.ThemedLabel
import labels.invokeComposable
import splash.SplashScreenHelper

/** The loyalty card and brand cells, in the post-compiler form their restarts call. */
object ProductFormatter {
    /**
     * The loyalty card: [card]'s title over the bars of [number] (each digit drawn as a bar of its
     * own width after a thin guard bar) and the number below them. Nothing without a number.
     */
    @JvmStatic
    fun LoyaltyBarcodeCard(modifier: Modifier?, card: VLoyaltyBarcodeCard?, helper: SplashScreenHelper?, number: Int?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (number != null) {
                val digits = number.toString()
                Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
                    ThemedLabel(text = card?.titleLabel?.text, theme = card?.titleLabel)
                    Canvas(Modifier.fillMaxWidth().height(64.dp)) {
                        val unit = size.width / (digits.length * 12f)
                        var x = 0f
                        for (digit in digits) {
                            drawRect(Color.Black, Offset(x, 0f), Size(unit, size.height))
                            x += 2 * unit
                            val bar = (digit - '0' + 1) * unit / 2
                            drawRect(Color.Black, Offset(x, 0f), Size(bar, size.height))
                            x += 12 * unit - 2 * unit
                        }
                    }
                    ThemedLabel(text = digits, theme = null)
                }
            }
        }

    /** The cell of [brand]: its name in [options]' label; a tap hands the brand to [onClick]. */
    @JvmStatic
    fun BrandItemCell(modifier: Modifier?, brand: BrandItem?, options: BrandOptions?, onClick: ContentFactory?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (brand != null) {
                ThemedLabel(
                    modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    text = brand.name,
                    theme = options?.label,
                    fontStyle = if (options?.selected == true) "bold" else null,
                    onClick = onClick?.let { { it.onBrandClick(brand) } },
                )
            }
        }
}
