package account

import com.dorravex.model.theme.base.LinkConfig

/** A footer link's tap on the account screen (role 7 of the footer's link taps): the link handler follows it. */
class FooterLinkLambda(private val role: Int, private val fragment: AccountSettingsFragment, private val link: LinkConfig) : Function0<Unit> {
    override fun invoke() = fragment.buttonLinker.handleLink(link)
}
