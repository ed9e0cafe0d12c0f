// Stand-in: Compose UI's scoped graphics context (private to the library): it makes its graphics
// layers through the owner's context and releases all of them on reset.
package draw

import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.layer.GraphicsLayer

class GraphicsContextHolder : GraphicsContext {
    var graphicsContext: GraphicsContext? = null

    private val layers = ArrayList<GraphicsLayer>()

    override fun createGraphicsLayer(): GraphicsLayer =
        requireNotNull(graphicsContext) { "no graphics context" }.createGraphicsLayer().also { layers.add(it) }

    override fun releaseGraphicsLayer(layer: GraphicsLayer) {
        layers.remove(layer)
        graphicsContext?.releaseGraphicsLayer(layer)
    }

    fun reset() {
        for (layer in layers) {
            graphicsContext?.releaseGraphicsLayer(layer)
        }
        layers.clear()
    }
}
