package callbacks

import app.lazylist.LoyaltyFragment
import com.dorravex.model.theme.base.LinkConfig

/** A callback of a screen's fragment; [role] 2: a loyalty page module's link, followed through the loyalty screen. */
class FragmentAction(private val fragment: LoyaltyFragment, private val role: Int) : Function1<Any?, Unit> {
    override fun invoke(link: Any?) {
        check(role == 2) { "No fragment action role $role" }
        if (link is LinkConfig) fragment.openLink(link)
    }
}
