/*
 * Binds the main layout. Either inflate form inflates detached and attaches only on request, then
 * bind looks up the fragment container and the tab bar by ID. Each missing view throws a
 * NullPointerException naming its resource, and a root that is not a LinearLayout throws a
 * ClassCastException.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import com.dorravex.android.R
import com.dorravex.android.startup.VennBottomNavigationView

/**
 * View binding of `res/layout/main.xml`, MainActivity's layout: the container that shows the
 * screens and the tab bar.
 */
class MainBinding private constructor(
    val root: LinearLayout,
    val fragmentContainer: FragmentContainerView,
    val tabBar: VennBottomNavigationView,
) {
    companion object {
        /**
         * The one-argument form is the three-argument form with no parent and no attaching, so the
         * caller places the root itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MainBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MainBinding {
            // Inflating detached makes the result the layout's root rather than the parent.
            val root = inflater.inflate(R.layout.main, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): MainBinding {
            // The container is looked up before the tab bar, so a layout missing both reports the
            // container.
            val fragmentContainer = rootView.findViewById<FragmentContainerView>(R.id.fragment_container)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.fragment_container))
            val tabBar = rootView.findViewById<VennBottomNavigationView>(R.id.tabBar)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tabBar))
            return MainBinding(rootView as LinearLayout, fragmentContainer, tabBar)
        }
    }
}
