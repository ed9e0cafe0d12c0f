// Stand-in: Compose UI's draw-with-cache node (private to the library), with the graphics context
// holder it keeps once created.
package draw

import androidx.compose.ui.Modifier

class CacheDrawNode : Modifier.Node() {
    var contextHolder: GraphicsContextHolder? = null
}
