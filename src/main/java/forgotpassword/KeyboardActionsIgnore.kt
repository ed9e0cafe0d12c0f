package forgotpassword

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * A keyboard action handler that deliberately does nothing when the action fires.
 */
class KeyboardActionsIgnore : Function1<KeyboardActionScope, Unit> {
    override fun invoke(`$this$KeyboardActions`: KeyboardActionScope) {
    }
}
