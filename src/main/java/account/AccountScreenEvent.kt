package account

import com.dorravex.model.theme.base.LinkConfig

/** A one-off step the account screen asks its fragment to take; the fragment clears it once taken. */
sealed interface AccountScreenEvent {
    /** Follow a link of the screen (a row, a social icon, a footer link). */
    data class OpenLink(val link: LinkConfig) : AccountScreenEvent

    /** Open the login screen (a guest's "log in" row). */
    data object OpenLogin : AccountScreenEvent
}
