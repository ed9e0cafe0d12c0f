// Adapter: androidx.compose.ui.text.font.FontWeight's named weights under the minified class name that
// the code reads them by: h FontWeight.Normal, k FontWeight.Bold.
package k1

import androidx.compose.ui.text.font.FontWeight

class z_2 {
    companion object {
        /** FontWeight.Normal */
        val h: FontWeight = FontWeight.Normal

        /** FontWeight.Bold */
        val k: FontWeight = FontWeight.Bold
    }
}
