package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import com.dorravex.android.R

/**
 * View binding of `res/layout/fragment_login.xml`, the login screen's layout: the two back buttons
 * (with and without an arrow) and the view that holds the Compose form.
 */
class FragmentLogin private constructor(
    val root: FrameLayout,
    val backBtn: ImageView,
    val backBtnArrowless: ImageView,
    val container: ComposeView,
) {
    companion object {
        @JvmStatic
        fun bind(rootView: View): FragmentLogin {
            fun <T : View> required(id: Int): T = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return FragmentLogin(rootView as FrameLayout, required(R.id.back_btn), required(R.id.back_btn_arrowless), required(R.id.container))
        }
    }
}
