package app.content

import app.navigation.ProductActionHandler
import app.navigation.Router
import com.dorravex.android.startup.MainActivity
import ui.filters.screen.BaseBottomSheet

/**
 * A bottom sheet of link buttons: a tapped link is followed through [buttonLinker], and the sheet
 * then closes through [router] (ActionLambda 25).
 */
class LinkSheetFragment : BaseBottomSheet() {
    override val isDraggable: Boolean get() = true
    override val isCancelable: Boolean get() = true

    /** The activity's link follower. */
    val buttonLinker: ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    /** The app's router; the sheet is on its back stack, so closing the current screen closes the sheet. */
    val router: Router
        get() = (requireActivity() as MainActivity).router
}
