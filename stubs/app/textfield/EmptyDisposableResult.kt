// Adapter: the result of Compose foundation's legacy text field input effect (its onDispose { }, which leaves the
// session to the field's own focus handling), under the name the code uses.
package app.textfield

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposableResult : DisposableEffectResult {
    override fun dispose() = Unit
}
