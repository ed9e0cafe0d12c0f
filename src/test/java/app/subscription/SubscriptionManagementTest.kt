package app.subscription

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.node.RootForTest
import android.view.View
import android.view.ViewGroup
import app.di.generated.DependencyProvider
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import stubs.server.PlatformState

/**
 * The SUBSCRIPTION_MANAGEMENT deep link lists the customer's subscriptions; the next order's date
 * is changed through the date picker and a subscription is cancelled, both through the platform.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.subscription"])
class SubscriptionManagementTest {
    @Test
    fun listChangeDateAndCancel() {
        val state = PlatformState.load()
        StartApp.withStandIns(state) {
            // Committed before launch so the stored id is already in place when the screen starts.
            RuntimeEnvironment.getApplication().getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit().putString("customerId", CUSTOMER).commit()
            val activity = StartApp.launchApp(DeepLinkType.SUBSCRIPTION_MANAGEMENT, null)
            StartApp.awaitNonNull("the subscriptions") { StartApp.screenTexts(activity).takeIf { "Straw Hat" in it } }
            assertTrue("Next order: 2027-01-15T00:00:00" in StartApp.screenTexts(activity))

            click(activity.window.decorView, "Change date", 0)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePicker months are zero-based, so (2027, 2, 20) is 20 March 2027, which the
            // screen shows below as 2027-03-20T00:00.
            picker.updateDate(2027, 2, 20)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            StartApp.awaitNonNull("the new date") { StartApp.screenTexts(activity).takeIf { "Next order: 2027-03-20T00:00" in it } }
            // trim removes any quotes that the stored value's string form carries.
            assertEquals("2027-03-20T00:00", state.subscriptionsOf(CUSTOMER)[0]["next_charge_scheduled_at"]?.toString()?.trim('"'))

            // Index 1 is the second subscription's button; the status check below expects the
            // first subscription to stay ACTIVE.
            click(activity.window.decorView, "Cancel subscription", 1)
            StartApp.awaitNonNull("the cancelled subscription") { StartApp.screenTexts(activity).takeIf { "cancelled" in it } }
            assertEquals(listOf("ACTIVE", "cancelled"), state.subscriptionsOf(CUSTOMER).map { it["status"].toString().trim('"') })
        }
    }

    /** Clicks the [index]th Compose node (in tree order) whose text is [text]. */
    private fun click(view: View, text: String, index: Int) {
        val nodes = mutableListOf<SemanticsNode>()
        collect(view, text, nodes)
        // Throws if fewer than index + 1 nodes match, or if the matched node's click action is
        // null.
        nodes[index].config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun collect(view: View, text: String, into: MutableList<SemanticsNode>) {
        // Uses the merged tree, so a button's child text lands on its clickable node; a Compose
        // host view is also a ViewGroup, so its child views are searched too.
        if (view is RootForTest) collect(view.semanticsOwner.rootSemanticsNode, text, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), text, into)
    }

    private fun collect(node: SemanticsNode, text: String, into: MutableList<SemanticsNode>) {
        // Only nodes carrying both the text and a click action count; a parent is added before its
        // children, which gives tree order.
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
            node.config.getOrNull(SemanticsActions.OnClick) != null
        ) into += node
        node.children.forEach { collect(it, text, into) }
    }

    private companion object {
        const val CUSTOMER = "gid://shopify/Customer/1001"
    }
}
