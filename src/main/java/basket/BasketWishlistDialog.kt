package basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import com.dorravex.android.R

/**
 * The basket and wishlist over the current screen, as a full-screen dialog (the config's Modal
 * screen type for "basketWishlist"): the same screen as [BasketWishlistFragment], which it holds
 * with this dialog's arguments (selectedTab, SHOW_NAV_BAR, SHOW_TAB_BAR).
 */
class BasketWishlistDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.basket_wishlist_dialog_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore the child fragment manager brings the screen back itself.
        if (savedInstanceState == null) {
            val screen = BasketWishlistFragment()
            screen.arguments = arguments
            childFragmentManager.beginTransaction()
                .replace(R.id.basket_wishlist_dialog_container, screen, "BasketWishlistFragment")
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
