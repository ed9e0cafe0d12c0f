/*
 * Zero-argument action chosen by kind: 0 asks the owner's buttonLinker to navigate Back and
 * returns Unit, while any other kind only returns the owner.
 */
package accountdetails

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import linking.navigate

class BackNavigationAction(
    private val owner: AccountDetailsFragment2,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                owner.buttonLinker.navigate(LinkConfig(LinkConfigType.Back))
                Unit
            }
            else -> {
                owner
            }
        }
    }
}
