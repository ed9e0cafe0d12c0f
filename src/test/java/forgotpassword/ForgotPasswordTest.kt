/*
 * Drives the Compose-based forgot-password flow from the account deep link against a
 * StorefrontState whose recoveryMails list records each accepted email. Nodes are found by walking
 * the view tree and every semantics tree inside it, and clicks and typing go through semantics
 * actions instead of views. The steps run in a fixed order: open the screen, send an empty email,
 * send a known email, reopen the screen, send an unknown email. Each step's outcome is read from
 * the screen texts, the latest toast and the recorded list.
 */
package forgotpassword

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dorravex.android.startup.MainActivity
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.StartApp
import stubs.server.StorefrontState

/**
 * Forgot password from the login screen: its link opens the forgot-password screen through the
 * Router; sending an empty email flags the field and sends nothing; a known email reaches the
 * Storefront's customerRecover, and the screen tells that the link was sent and closes; an email
 * the shop does not know shows the shop's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["forgotpassword"])
class ForgotPasswordTest {
    @Test
    fun knownEmailGetsRecoverMailEmptyEmailIsRefused() {
        val shop = StorefrontState.load()
        StartApp.withStandIns(storefrontState = shop) {
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            // Rebuilt on every call, so each lookup sees the current composition instead of an old
            // snapshot.
            fun nodes() = buildList { collect(activity.window.decorView, this) }
            // Takes the last node in tree order whose Text holds exactly this string and which has
            // a click action; last throws if nothing matches.
            fun click(text: String) = nodes().last { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null
            }.config[SemanticsActions.OnClick].action!!.invoke()
            // Types into the first node in tree order that supports SetText, which on this screen
            // is the email field.
            fun type(text: String) = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            // Null when the tag is absent or the fragment has another type.
            fun forgotPassword() = activity.supportFragmentManager.findFragmentByTag("forgot_password") as? ForgotPasswordFragment

            click("Forgot password?")
            StartApp.settle()
            // The Router's last route name shows the screen was opened through it, beyond the
            // fragment merely existing.
            assertEquals("forgot_password", activity.router.lastRoute?.name)
            assertNotNull(forgotPassword())
            val texts = StartApp.screenTexts(activity)
            assertTrue(texts.toString(), texts.containsAll(listOf("Reset your password", "EMAIL")))
            // The email field's hint shows only under a flagged field.
            assertFalse(texts.contains("Enter your email address"))

            click("Send reset link")
            StartApp.settle(500)
            assertTrue(StartApp.screenTexts(activity).contains("Enter your email address"))
            assertTrue(shop.recoveryMails.isEmpty())
            // No toast yet, because getTextOfLatestToast is null until one has been shown.
            assertNull(ShadowToast.getTextOfLatestToast())

            type("ada@example.com")
            // Lets the typed text reach the screen's state before the button is pressed.
            StartApp.settle(200)
            click("Send reset link")
            StartApp.awaitNonNull("the sent link's message") { ShadowToast.getTextOfLatestToast() }
            assertEquals("We have emailed you a link to reset your password", ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("ada@example.com"), shop.recoveryMails)
            // Waits until the fragment is gone or no longer added; returning Unit ends the wait.
            StartApp.awaitNonNull("the screen to close") { if (forgotPassword()?.isAdded == true) null else Unit }

            // An email the shop does not know: the screen shows the shop's error.
            click("Forgot password?")
            // isResumed makes sure the reopened instance is active before typing starts.
            StartApp.awaitNonNull("the forgot-password screen again") { forgotPassword()?.takeIf { it.isResumed } }
            StartApp.settle(200)
            type("nobody@example.com")
            StartApp.settle(200)
            click("Send reset link")
            // The filter skips the earlier success toast, which stays the latest until the new one
            // appears.
            StartApp.awaitNonNull("the refused email's message") { ShadowToast.getTextOfLatestToast()?.takeIf { it != "We have emailed you a link to reset your password" } }
            assertEquals("Could not find customer", ShadowToast.getTextOfLatestToast())
            // Unchanged, so the unknown email was not recorded.
            assertEquals(listOf("ada@example.com"), shop.recoveryMails)
        }
    }

    /**
     * Views that are RootForTest host Compose, so their unmerged semantics tree is collected.
     * Every ViewGroup is searched further, which also finds Compose roots nested inside ordinary
     * views.
     */
    private fun collect(view: View, into: MutableList<SemanticsNode>) {
        if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    /**
     * Depth-first with the parent before its children; this is the tree order that first and last
     * in the helpers above depend on.
     */
    private fun collect(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into += node
        node.children.forEach { collect(it, into) }
    }
}
