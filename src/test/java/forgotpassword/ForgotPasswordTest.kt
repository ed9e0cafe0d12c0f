package forgotpassword

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.login.CredentialField
import app.login.LoginStage
import app.login.ShopifyGraphCallState
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel
import kotlinx.coroutines.launch
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Storefront's customerRecover and reports success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["forgotpassword"])
class ForgotPasswordTest {
    @Test
    fun knownEmailGetsRecoverMailEmptyEmailIsRefused() {
        val shop = StorefrontState.load()
        StartApp.withStandIns(storefrontState = shop) {
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            fun nodes() = buildList { collect(activity.window.decorView, this) }
            fun click(text: String) = nodes().last { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null
            }.config[SemanticsActions.OnClick].action!!.invoke()

            click("Forgot password?")
            StartApp.settle()
            assertEquals("forgot_password", activity.router.lastRoute?.name)
            assertNotNull(activity.supportFragmentManager.findFragmentByTag("forgot_password") as? ForgotPasswordFragment)
            assertTrue(StartApp.screenTexts(activity).contains("Reset your password"))

            val viewModel = ViewModelProvider(activity)[ForgotPasswordViewModel::class.java]
            val states = mutableListOf<Any>()
            viewModel.viewModelScope.launch { viewModel.eventsView.collect { states += it } }
            StartApp.settle(200)

            click("Send reset link")
            StartApp.settle(500)
            val email = viewModel.formStateView.value.userInputInfo.first { it.type == CredentialField.EMAIL }
            assertFalse(email.isValid)
            assertEquals("Format field is required", email.errorMessage)
            assertTrue(shop.recoveryMails.isEmpty())
            assertTrue(states.isEmpty())

            nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ada@example.com"))
            StartApp.settle(200)
            click("Send reset link")
            val state = StartApp.awaitNonNull("the forgot-password result") { states.firstOrNull() } as ShopifyGraphCallState
            assertEquals(ShopifyGraphCallState(LoginStage.FORGOT_PASSWORD, true, null), state)
            assertEquals(listOf("ada@example.com"), shop.recoveryMails)

            // An email the shop does not know: the screen shows the shop's error.
            nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("nobody@example.com"))
            StartApp.settle(200)
            click("Send reset link")
            StartApp.awaitNonNull("the refused email's message") { ShadowToast.getTextOfLatestToast() }
            assertEquals("Could not find customer", ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("ada@example.com"), shop.recoveryMails)
        }
    }

    private fun collect(view: View, into: MutableList<SemanticsNode>) {
        if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun collect(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into += node
        node.children.forEach { collect(it, into) }
    }
}
