/*
 * Handles a keyboard action according to the branch number. Branches 4 and 5, and any value
 * outside 0..11, call dismiss; every other branch from 0 to 11 calls e(6) on the dismisser cast to
 * b_2.
 */
package app.login

import androidx.compose.ui.focus.b_2
import androidx.compose.foundation.text.KeyboardActionScope
import basket.row.Dismisser
import basket.row.dismiss
import androidx.compose.ui.focus.e

internal class KeyboardActionLambda(
    private val dismisser: Dismisser,
    private val branch: Int,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(argument0: KeyboardActionScope) {
        when (branch) {

            // The first matching case wins, so 4 and 5 dismiss even though they also fall inside
            // 0..11.
            4, 5 -> {
                this.dismisser.dismiss()
            }

            // Moves focus on to the next field.
            in 0..11 -> {
                (this.dismisser as b_2).e(6)
            }

            else -> {
                // Reached only for branches below 0 or above 11.
                this.dismisser.dismiss()
            }
        }
    }
}
