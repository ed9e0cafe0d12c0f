package app.product

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.mapper.StorefrontClient
import app.product.ui2.ProductFragment
import app.product.ui2.StockState
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.pdp.ModularProductViewModel
import http.RetrofitClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import navigation.DeepLinkType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformApiServer
import stubs.server.PlatformState
import stubs.server.StorefrontServer
import stubs.server.StorefrontState
import java.io.File

/**
 * The PRODUCT deep link's product page (ProductFragment, drawn by ComposeLambda's product case),
 * its view model's product: details, price, the reviews (the config's reviews module), recommendations, and the stock state of the variant
 * that the chosen options select (restock subscriptions: RestockTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.product"])
class ProductPageTest {
    private lateinit var platform: PlatformApiServer
    private lateinit var storefront: StorefrontServer

    @Before
    fun startServers() {
        // The store's product page modules: the reviews module.
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = JsonObject(root.getValue("info").jsonObject + ("productPageModules" to Json.parseToJsonElement("""[{"moduleType": "VReviewCards"}]""")))
        platform = PlatformApiServer(PlatformState.parse(JsonObject(root + ("info" to info)).toString())).start(0)
        storefront = StorefrontServer(StorefrontState.load()).start(0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, platform.baseUrl)
        System.setProperty(StorefrontClient.BASE_URL_PROPERTY, storefront.baseUrl)
    }

    @After
    fun stopServers() {
        platform.stop()
        storefront.stop()
    }

    private lateinit var activity: MainActivity

    /** The PRODUCT deep link opens the product page (ProductFragment), whose view model loads the product. */
    private fun openProduct(): ModularProductViewModel {
        activity = StartApp.launchApp(DeepLinkType.PRODUCT, SHIRT) as MainActivity
        assertEquals(mapOf("handle" to SHIRT), activity.router.lastRoute?.arguments)
        val page = StartApp.awaitNonNull("the product page") { activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment? }
        val model = page.viewModel()
        StartApp.awaitNonNull("the product's recommendations") { model.productState.value.productInfo.takeIf { it.recommendations.isNotEmpty() } }
        return model
    }

    @Test
    fun productPageShowsDetailsAndVariantStock() {
        val model = openProduct()
        val texts = StartApp.awaitNonNull("the page's texts") { StartApp.screenTexts(activity).takeIf { "Linen Trousers" in it } }
        assertTrue(texts.toString(), "Linen Shirt" in texts)
        val page = model.productState.value.productInfo
        assertEquals("Linen Shirt", page.productState?.productName)
        assertEquals("S", page.selectedVariation?.name)
        assertEquals(StockState.Available, page.stockState)
        assertTrue(page.price.toString(), page.price?.amount?.toBigDecimal()?.signum() == 1)
        assertTrue(texts.toString(), "Perfect for summer" in texts)
        assertEquals("Linen Trousers", page.recommendations.first().productName)

        // The page's option values choose the variation.
        clickText("M")
        assertEquals(StockState.LowStock, model.productState.value.productInfo.stockState)
        // The quantity to add is kept with the chosen variation (the first commit's ProductActionHandler, role 9).
        clickText("+")
        assertEquals("M" to 2, model.uiState.value.userInputData.selectedVariation?.let { it.variation.name to it.quantity })
        clickText("L")
        assertEquals(StockState.NotAvailable, model.productState.value.productInfo.stockState)

        // A recommended product opens through the carousel's route callback, off the back stack.
        clickText("Linen Trousers")
        assertEquals(mapOf("id" to "gid://shopify/Product/2002", "addToBackStack" to false), activity.router.routeLog.last { it.name == "product" }.arguments)
    }

    /** Runs the click action of the Compose node that shows [text] (or of its nearest clickable parent). */
    private fun clickText(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
                ?: node.children.firstNotNullOfOrNull(::find)
        fun roots(view: View): List<SemanticsNode> =
            (if (view is RootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        val node = roots(activity.window.decorView).firstNotNullOf(::find)
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private companion object {
        const val SHIRT = "gid://shopify/Product/2001"
    }
}
