package forgotpassword

import androidx.compose.foundation.text.KeyboardActionScope as KeyboardScope

/**
 * Keyboard action handler that does nothing when the action fires.
 */
class KeyboardActionsIgnore : Function1<KeyboardScope, Unit> {
    override fun invoke(`$this$KeyboardActions`: KeyboardScope) {
    }
}
