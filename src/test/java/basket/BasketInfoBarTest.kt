package basket

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.generated.DependencyProvider
import app.prefs.PreferenceStore
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.Customer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.StartApp
import stubs.server.PlatformState
import java.io.File

/**
 * The basket's footer info bar (a themed footer): the free-shipping progress follows the total,
 * and a wholesale customer's discount code is refused with its message when unknown, applied when
 * the shop knows it. Its labels carry a font size: a label theme of size 0 draws nothing. Its
 * instrumented package gives it a sandbox apart from BasketScreenTest's (see StartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.basket.infobar"])
class BasketInfoBarTest {
    /**
     * Adds the wholesale tag, the GBP free-shipping threshold of 100 and the footer's labels; the
     * %s in the not-earned labels is filled with the remaining amount.
     */
    private val footer = """
        {"screenConfigurations": {"LoginScreen": "Cardano", "Basket": "BASKET"}, "wholesaleTag": "wholesale",
         "freeShippingInfo": {"prices": {"GBP": 100}},
         "theme": {"basketTheme": {"BASKET": {"footer": {
           "totalStyle": "Minimal",
           "freeShippingProgressTheme": {"earnedLabel": {"text": "Free shipping earned", "textStyle": {"fontSize": 14}},
             "notEarnedLabel": {"text": "Spend %s more for free shipping", "textStyle": {"fontSize": 14}}, "notEarnedValueLabel": {"text": "%s", "textStyle": {"fontSize": 14}},
             "progressIndicator": {}},
           "discountBar": {"apply": {"text": "APPLY", "textStyle": {"fontSize": 14}}}}}}}}
    """

    @Test
    fun discountCodeAndFreeShippingProgress() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = root.getValue("info").jsonObject
        val extra = Json.parseToJsonElement(footer).jsonObject
        // Merges the theme one level deep: keys from the footer's theme replace same-named keys of
        // the default theme, and all other default keys are kept.
        val theme = JsonObject(info.getValue("theme").jsonObject + extra.getValue("theme").jsonObject)
        // Later entries of a map plus win, so the footer's top-level keys replace the defaults,
        // and its own theme entry is then replaced by the merged one.
        val state = JsonObject(root + ("info" to JsonObject(info + extra + ("theme" to theme))))
        StartApp.withStandIns(PlatformState.parse(state.toString())) {
            val context = RuntimeEnvironment.getApplication()
            val preferences = PreferenceStore(context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE))
            // The customer's tag equals the configured wholesaleTag.
            preferences.setCustomer(Customer(id = "gid://shopify/Customer/1002", email = "grace@example.com", tags = listOf("wholesale")))
            BasketItemMapper(preferences).setQuantity("gid://shopify/Product/2001", "gid://shopify/ProductVariant/3002", 1)

            val activity = StartApp.launchApp(DeepLinkType.BASKET, null) as MainActivity
            // £45 of £100: £55 to go.
            runCatching {
                StartApp.awaitNonNull("the free-shipping progress") {
                    StartApp.screenTexts(activity).firstOrNull { it.contains("Spend") && it.contains("55.00") }
                }
            }.onFailure { throw AssertionError(StartApp.screenTexts(activity).toString() + " " + activity.router.routeLog, it) }

            // The field is found by its shown text, so the first lookup uses DISCOUNT CODE and the
            // second uses the typed NOPE.
            setText(activity, "DISCOUNT CODE", "NOPE")
            click(activity, "APPLY")
            // Waits for a toast naming the code before asserting its exact wording.
            StartApp.awaitNonNull("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { "NOPE" in it } }
            assertEquals("Code NOPE is not valid", ShadowToast.getTextOfLatestToast())

            setText(activity, "NOPE", "SUMMER10")
            click(activity, "APPLY")
            val model = (activity.supportFragmentManager.findFragmentByTag("BasketWishlistFragment") as BasketWishlistFragment).basketViewModel
            // Waits until the view state holds a discount code, then checks that its state is
            // Success.
            StartApp.awaitNonNull("the applied code") { model.viewState.value.discountCode }
            assertEquals(BasketItemMapper.CheckoutStyle.Success, model.viewState.value.discountCodeState)

            // Three of them (£135) pass the minimum.
            model.onQuantityUpdated(model.viewState.value.basketLines.single(), 3)
            StartApp.awaitNonNull("free shipping") { StartApp.screenTexts(activity).firstOrNull { it == "Free shipping earned" } }
        }
    }

    /**
     * Matches the first node in pre-order whose Text or EditableText equals the text exactly;
     * throws if no node does.
     */
    private fun node(activity: MainActivity, text: String): SemanticsNode =
        nodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.EditableText)?.text == text
        }

    private fun click(activity: MainActivity, text: String) {
        node(activity, text).config[SemanticsActions.OnClick].action?.invoke()
        // The 300 ms settle gives the click's work time to run before the caller looks at the
        // screen.
        StartApp.settle(300)
    }

    private fun setText(activity: MainActivity, current: String, text: String) {
        node(activity, current).config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        StartApp.settle(300)
    }

    private fun nodes(view: View): List<SemanticsNode> = buildList {
        if (view is RootForTest) addAll(all(view.semanticsOwner.unmergedRootSemanticsNode))
        if (view is ViewGroup) for (i in 0 until view.childCount) addAll(nodes(view.getChildAt(i)))
    }

    /**
     * Flattens the subtree in pre-order: the node itself, then each child's subtree in turn.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
}
