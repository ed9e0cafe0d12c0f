package forgotpassword

import androidx.compose.runtime.Composer
import app.layout.TopBarScope

/**
 * Slot content for the top bar that emits no UI of its own.
 */
class VennTopBarContent : Function3<TopBarScope, Composer, Int, Unit> {
    override fun invoke(`$this$VennTopBar`: TopBarScope, composer: Composer, changed: Int) {
        // Nothing to draw; only skip the group when the inputs are unchanged
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
