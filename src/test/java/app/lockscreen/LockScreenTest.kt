/*
 * Locks the store through PlatformState before launch, then drives the lock screen's Compose UI by
 * calling semantics actions directly. nodes walks the visible view tree, and for each Compose root
 * it flattens the unmerged semantics nodes. enterPassword finds the field and button there and
 * invokes SetText and OnClick. After each attempt the test looks up the lock fragment by
 * Router.LOCK_SCREEN_TAG, and once it is gone it expects the "welcome" route.
 */
package app.lockscreen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.navigation.Router
import com.dorravex.android.startup.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState

/**
 * A lock set in the platform stand-in locks the app: its answers' lock header opens the lock screen
 * with the time left; a wrong store password is refused, the right one opens the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.lockscreen"])
class LockScreenTest {
    @Test
    fun lockFromServerLocksAppUntilRightPassword() {
        // lockStore gets an epoch time in seconds two hours ahead: dividing by 1000 turns
        // milliseconds into seconds, and 2 * 3600 adds 7200 seconds.
        val state = PlatformState.load().apply { lockStore(System.currentTimeMillis() / 1000 + 2 * 3600) }
        StartApp.withStandIns(state) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            try {
                // Any text starting with "Opens in " marks the lock screen.
                StartApp.awaitNonNull("the lock screen") { StartApp.screenTexts(activity).takeIf { texts -> texts.any { it.startsWith("Opens in ") } } }
            } catch (e: IllegalStateException) {
                // On timeout the rethrown error adds the current screen texts and the router's
                // route log, and keeps the original as the cause.
                throw IllegalStateException("${e.message}: ${StartApp.screenTexts(activity)} ${activity.router.routeLog}", e)
            }
            val texts = StartApp.screenTexts(activity)
            assert("We are closed for a private sale" in texts) { texts }
            assertNotNull(activity.supportFragmentManager.findFragmentByTag(Router.LOCK_SCREEN_TAG))

            enterPassword(activity, "letmein")
            // A refused password leaves the lock fragment in place, which the next line checks.
            StartApp.awaitNonNull("the refusal") { StartApp.screenTexts(activity).takeIf { "Wrong password" in it } }
            assertNotNull(activity.supportFragmentManager.findFragmentByTag(Router.LOCK_SCREEN_TAG))

            enterPassword(activity, "opensesame")
            StartApp.awaitNonNull("the store to open") {
                // takeIf returns the activity only once the fragment is gone, so the wait ends on
                // its removal.
                activity.takeIf { it.supportFragmentManager.findFragmentByTag(Router.LOCK_SCREEN_TAG) == null }
            }
            assertEquals("welcome", activity.router.lastRoute?.name)
        }
    }

    private fun enterPassword(activity: Activity, password: String) {
        // first throws NoSuchElementException if no node's content description contains
        // "Password".
        val field = nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Password") == true }
        // Invoking SetText with an AnnotatedString replaces the field's text as typing would.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
        StartApp.settle(300)
        val button = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Enter the store" } == true }
        // The click action sits on the label's clickable node or its parent.
        val clickable = generateSequence(button) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.settle(300)
    }

    /**
     * Uses the unmerged tree so that text labels appear as separate nodes.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> = buildList {
        fun walk(node: SemanticsNode) { add(node); node.children.forEach(::walk) }
        fun walk(view: View) {
            // An invisible view is skipped with its whole subtree, so nodes from hidden screens
            // never match.
            if (view.visibility != View.VISIBLE) return
            // A Compose host adds its semantics, and its child views are still walked afterwards.
            if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
    }
}
