// Adapter: Compose foundation's CoreTextField file (androidx.compose.foundation.text.CoreTextFieldKt)
// under its minified name: f is its private CoreTextFieldRootBox(modifier, manager, content), called
// by reflection with the composer and change flags.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package W

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object X_2 {
    private val rootBox by lazy {
        Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getDeclaredMethod(
            "CoreTextFieldRootBox", Modifier::class.java, TextFieldSelectionManager::class.java,
            Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }
    }

    /** CoreTextFieldRootBox(modifier, manager, content) */
    @JvmStatic
    fun f(modifier: Modifier, manager: TextFieldSelectionManager, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        rootBox.invoke(null, modifier, manager, content, composer, changed)
    }
}
