/*
 * Tests the app shell without the start flow. LockoutActivity is built from an intent that carries
 * its extras, and its button's click is checked for the view intent it starts. A Router is driven
 * inside HostActivity, which has MainActivity's layout, so the fragment container the router fills
 * exists. The main looper is idled after each push or back step, because fragment transactions run
 * on it and are not done when the call returns.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.dorravex.android.R
import com.dorravex.android.ui.LockoutActivity
import config.VennConfig
import databinding.MainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /** An activity with MainActivity's layout, for the router to show screens in. */
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate and before inflation, so the layout's views
            // inflate with it.
            setTheme(R.style.Theme_Venn_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(MainBinding.inflate(layoutInflater).root)
        }
    }

    /**
     * A bare screen holding one TextView; the router test compares it by identity after the push.
     */
    class ScreenFragment : Fragment() {
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "screen" }
    }

    @Test
    fun lockoutShowsTheMessageAndTheButtonFromTheSplashExtras() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LockoutActivity::class.java)
            .putExtra("LOCKOUT_BUTTON_LINK", "https://play.google.com/store/apps/details?id=com.dorravex.android")
            .putExtra("LOCKOUT_BUTTON_TEXT", "Update")
            .putExtra("LOCKOUT_MESSAGEs", "Please update the app")
        // setup() takes the activity through create, start and resume; use closes the controller
        // once the block ends.
        Robolectric.buildActivity(LockoutActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals("Please update the app", activity.findViewById<TextView>(R.id.lockout_message)!!.text.toString())
            val button = activity.findViewById<Button>(R.id.lockout_button)!!
            assertEquals("Update", button.text.toString())

            button.performClick()

            // nextStartedActivity gives the intent the shadow recorded when the button's click
            // started an activity.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://play.google.com/store/apps/details?id=com.dorravex.android", opened.dataString)
        }
    }

    @Test
    fun routerPushesScreensAndToolbarActionsGoBackAndRecordRoutes() {
        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val router = Router(activity, VennConfig())
            val screen = ScreenFragment()

            // With true as the third argument, the push is expected on the back stack, which the
            // count of 1 below checks.
            router.pushFragment(screen, "Screen", true)
            shadowOf(Looper.getMainLooper()).idle()
            assertSame(screen, activity.supportFragmentManager.findFragmentById(R.id.fragment_container))
            assertEquals(1, activity.supportFragmentManager.backStackEntryCount)

            // Action 0 opens the start screen by name; it is not a fragment of the app yet.
            ToolbarActions(router, 0).invoke()
            assertEquals(Route("screen", mapOf("screen" to "START", "addToBackStack" to true)), router.lastRoute)

            // Action 2 goes back: the pushed screen leaves the container.
            ToolbarActions(router, 2).invoke()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(activity.supportFragmentManager.findFragmentById(R.id.fragment_container))
            assertEquals(0, activity.supportFragmentManager.backStackEntryCount)

            // openGallery records a route whose text form lists its four arguments in order, nulls
            // included.
            router.openGallery("red-shoe", 0, null, null)
            assertEquals("gallery(productId=red-shoe, index=0, media=null, focusStyle=null)", router.lastRoute.toString())
        }
    }
}
