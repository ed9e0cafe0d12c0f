// Adapter: Compose UI's painterResource(id) under the name the account details top bar calls it
// by (hands on to Pj.b_2.O, which calls the real one).
package views

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource(id) */
fun painterOf(id: Int, composer: Composer, changed: Int): Painter = Pj.b_2.O(id, composer, changed)
