/*
 * Turns the location picker's layout into typed views. inflate builds the tree and bind checks
 * that the toolbar and button exist.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.dorravex.android.R

/**
 * View binding of `res/layout/activity_location_picker.xml`, LocationPickerActivity's layout: the
 * toolbar, the map (a fragment, found through the fragment manager) and the confirm button.
 */
class ActivityLocationPickerBinding private constructor(
    val root: LinearLayout,
    val toolbar: Toolbar,
    val button: Button,
) {
    companion object {
        /**
         * The one-argument inflate uses no parent and never attaches.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLocationPickerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityLocationPickerBinding {
            // The parent, when given, only supplies layout params here.
            val root = inflater.inflate(R.layout.activity_location_picker, parent, false)
            if (attachToParent) {
                // Nothing is added when the parent is null.
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityLocationPickerBinding {
            // Each lookup throws NullPointerException naming the missing resource.
            val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar))
            val button = rootView.findViewById<Button>(R.id.button)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button))
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return ActivityLocationPickerBinding(rootView as LinearLayout, toolbar, button)
        }
    }
}
