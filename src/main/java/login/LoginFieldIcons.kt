package login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icons of the sign-up form's extra fields, drawn before the input when the theme's
 * useIconInTextField is on: a person for the names, a calendar for the date of birth, a place for
 * the nationality and a phone for the phone number.
 */
object LoginFieldIcons {
    @JvmField val firstName: Function2<Composer, Int, Unit> = FieldIcon(Icons.Filled.Person)
    @JvmField val lastName: Function2<Composer, Int, Unit> = FieldIcon(Icons.Filled.Person)
    @JvmField val dateOfBirth: Function2<Composer, Int, Unit> = FieldIcon(Icons.Filled.DateRange)
    @JvmField val nationality: Function2<Composer, Int, Unit> = FieldIcon(Icons.Filled.Place)
    @JvmField val phoneNumber: Function2<Composer, Int, Unit> = FieldIcon(Icons.Filled.Phone)
}

/** One field icon in post-compiler form (composer, changed), drawn as LoginContentLambda draws its icons. */
private class FieldIcon(private val icon: ImageVector) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        if ((i and 0xb) == 2 && c.skipping) {
            c.skipToGroupEnd()
            return
        }
        b0.b1_2.b(icon, null, null, 0L, c, 56, 12)
    }
}
