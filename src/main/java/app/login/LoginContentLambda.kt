/*
 * Supplies small composable bodies for the login screen, each reading one painter from the
 * LocalPainters composition local, chosen by the kind number. The companion object holds one
 * shared instance per kind, which callers can pass wherever a function of a Composer and changed
 * flags is expected.
 */
package app.login

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import designsystem.LocalPainters

// Each kind shows one painter from the current painter set as a 24 sized icon, if that painter exists.
@OptIn(InternalComposeApi::class)
class LoginContentLambda(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        // When the changed flags show no new input and the composer allows skipping, the whole
        // group is skipped and nothing is read or drawn.
        if ((i and 0xb) == 2 && c.skipping) {
            c.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // Kinds 0, 2, 3 and 4 pass a 24 size modifier with flags 440 and 8, while kinds 1,
                // 5 and the default pass no modifier with flags 56 and 12.
                val painter = c.consume(LocalPainters).headerPainter(c)
                // A null painter composes nothing, so a missing painter leaves an empty slot
                // rather than failing.
                if (painter != null) b0.b1_2.a(painter, null, c_2.n(x0.m.a, 24f), 0L, c, 440, 8)
            }
            1 -> {
                val painter = c.consume(LocalPainters).emailPainter(c)
                if (painter != null) b0.b1_2.a(painter, null, null, 0L, c, 56, 12)
            }
            2 -> {
                val painter = c.consume(LocalPainters).passwordPainter(c)
                if (painter != null) b0.b1_2.a(painter, null, c_2.n(x0.m.a, 24f), 0L, c, 440, 8)
            }
            3 -> {
                val painter = c.consume(LocalPainters).signUpPainter(c)
                if (painter != null) b0.b1_2.a(painter, null, c_2.n(x0.m.a, 24f), 0L, c, 440, 8)
            }
            4 -> {
                val painter = c.consume(LocalPainters).forgotPainter(c)
                if (painter != null) b0.b1_2.a(painter, null, c_2.n(x0.m.a, 24f), 0L, c, 440, 8)
            }
            5 -> {
                val painter = c.consume(LocalPainters).socialPainter(c)
                if (painter != null) b0.b1_2.a(painter, null, null, 0L, c, 56, 12)
            }
            else -> {
                val painter = c.consume(LocalPainters).footerPainter(c)
                if (painter != null) b0.b1_2.a(painter, null, null, 0L, c, 56, 12)
            }
        }
    }

    companion object {
        @JvmField
        val headerIcon = LoginContentLambda(0)

        @JvmField
        val emailIcon = LoginContentLambda(1)

        @JvmField
        val passwordIcon = LoginContentLambda(2)

        @JvmField
        val signUpIcon = LoginContentLambda(3)

        @JvmField
        val forgotIcon = LoginContentLambda(4)

        @JvmField
        val socialIcon = LoginContentLambda(5)

        @JvmField
        val footerIcon = LoginContentLambda(6)
    }
}
