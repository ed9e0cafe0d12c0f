package forgotpassword

import app.lambda.KeyboardScope

/**
 * Keyboard action handler that does nothing when the action fires.
 */
class KeyboardActionsIgnore : Function1<KeyboardScope, Unit> {
    override fun invoke(`$this$KeyboardActions`: KeyboardScope) {
    }
}
