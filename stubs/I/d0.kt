// Adapter: foundation's Indication under its minified name (d0; a is rememberUpdatedInstance with
// the explicit composer), and g0_2, the draw modifier that draws an indication instance over its
// content (as Modifier.indication does).
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package I

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import labels.invokeComposable

typealias d0 = Indication

/** rememberUpdatedInstance(interactionSource) */
fun d0.a(interactionSource: InteractionSource, composer: Composer): IndicationInstance {
    var instance: IndicationInstance? = null
    invokeComposable(composer) { instance = rememberUpdatedInstance(interactionSource) }
    return instance!!
}

/** Draws [instance]'s indication over the content. */
class g0_2(private val instance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        with(instance) { drawIndication() }
    }
}
