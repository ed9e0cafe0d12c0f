package links

import com.dorravex.model.theme.base.LinkConfig
import concierge.ConciergeFragment
import kotlin.jvm.internal.Lambda

/** A link button's click: role 25 follows the concierge screen's [link] through [fragment]. */
class LinkAction(private val role: Int, private val fragment: ConciergeFragment, private val link: LinkConfig) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        check(role == 25) { "No link action role $role" }
        fragment.openLink(link)
    }
}
