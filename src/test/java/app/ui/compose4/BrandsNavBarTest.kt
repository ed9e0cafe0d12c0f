/*
 * Opens the brands screen through the Router with two top-bar types and taps the bar's first
 * clickable semantics node. With the back-button bar, the tap removes the brands fragment. With
 * the search bar while logged out, it opens the login screen in app-login mode. Nodes are gathered
 * from the unmerged tree of every Compose root under the fragment's view.
 */
package app.ui.compose4

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.dorravex.android.startup.MainActivity
import navigation.ActionBarType
import app.login.LoginFragment
import com.dorravex.model.theme.login.LoginScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp

/**
 * The brands screen opened through the Router with the back-button top bar (as AppHelpers' showBackButton
 * opens it): its bar leads with the back button (NavBarContent 0), whose tap (FragmentArgsSupplier 0) leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.ui.compose4"])
class BrandsNavBarTest {
    @Test
    fun backButtonLeavesTheBrandsScreen() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(null, null) as MainActivity
            activity.router.openBrandScreen(ActionBarType.BackButtonLowercaseTitle, null, true)
            val fragment = StartApp.awaitNonNull("the brands screen") {
                activity.supportFragmentManager.findFragmentByTag("BrandsFragment") as BrandsFragment?
            }
            val back = StartApp.awaitNonNull("the back button") {
                // Takes the first clickable node in tree order, which relies on the back button
                // coming before anything else clickable in the fragment.
                nodes(fragment.requireView()).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            }
            back.config[SemanticsActions.OnClick].action!!.invoke()
            // Lets the back navigation finish before checking that the fragment is gone.
            StartApp.settle()
            assertNull(activity.supportFragmentManager.findFragmentByTag("BrandsFragment"))
        }
    }

    /** Logged out, the account button of the bar without a back button (FragmentArgsSupplier 1, AppHelpers.showLogin) opens the login screen. */
    @Test
    fun accountButtonOpensTheLoginWhenLoggedOut() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(null, null) as MainActivity
            // With SearchBar, the first clickable node is expected to be the account button.
            activity.router.openBrandScreen(ActionBarType.SearchBar, null, true)
            val fragment = StartApp.awaitNonNull("the brands screen") {
                activity.supportFragmentManager.findFragmentByTag("BrandsFragment") as BrandsFragment?
            }
            StartApp.awaitNonNull("the account button") {
                nodes(fragment.requireView()).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            // Waits until the login fragment is resumed, not just found, so the navigation has
            // completed before its arguments are read.
            val login = StartApp.awaitNonNull("the login screen") {
                (activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment?)?.takeIf { it.isResumed }
            }
            // The login screen type travels as the enum's name string in the fragment's arguments.
            assertEquals(LoginScreenType.AppLogin.name, login.requireArguments().getString("BUNDLE_LOGIN_SCREEN_TYPE"))
        }
    }

    /**
     * Collects every node in pre-order; the unmerged tree keeps each child's own actions instead
     * of folding them into a parent.
     */
    private fun nodes(view: View): List<SemanticsNode> = buildList {
        fun walk(node: SemanticsNode) { add(node); node.children.forEach(::walk) }
        fun walk(view: View) {
            if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(view)
    }
}
