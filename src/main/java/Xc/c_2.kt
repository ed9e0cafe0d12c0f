package Xc

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The account screen's button margins where the theme sets none, as composable modifier lambdas (the
 * modifier, the composer and its flags): [b] the logout button's, [c] the delete-account button's,
 * both the account rows' own padding (16 across, 14 down).
 */
object c_2 {
    @JvmField
    val b: Function3<Modifier, Composer, Int, Modifier> = { modifier, _, _ -> modifier.padding(horizontal = 16.dp, vertical = 14.dp) }

    @JvmField
    val c: Function3<Modifier, Composer, Int, Modifier> = { modifier, _, _ -> modifier.padding(horizontal = 16.dp, vertical = 14.dp) }
}
