package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.generated.DependencyProvider
import app.mapper.StorefrontClient
import app.prefs.PreferenceStore
import com.dorravex.model.config.Customer
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.SplashActivity
import http.RetrofitClient
import navigation.DeepLinkType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.PlatformApiServer
import stubs.server.PlatformState
import stubs.server.StorefrontServer
import stubs.server.StorefrontState
import java.io.File
import java.time.Duration

/**
 * README's start command; surefire runs it only when it is asked for by name. It starts the
 * platform API and Storefront stand-ins, points the app's base URLs at them and starts the app
 * from its launcher intent (with the deep link of `venn.deepLinkType`/`venn.deepLinkValue`, if
 * given), follows the splash on to the activity that it opens, prints the route taken and the
 * texts of the screen that shows, and saves the screen as a PNG (`venn.screenshot`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        withStandIns(PlatformState.load(System.getProperty("venn.state", PlatformState.DEFAULT_STATE_FILE))) {
            val type = System.getProperty("venn.deepLinkType")?.takeIf { it.isNotEmpty() }
            val activity = launchApp(type?.let { DeepLinkType.valueOf(it) }, System.getProperty("venn.deepLinkValue"))
            println("Screen: ${activity.javaClass.simpleName}")
            if (activity is MainActivity) {
                println("Start flow: ${activity.viewModel.uiState.value.navigationEvent?.destination ?: "none"}")
                println("Routes: ${activity.router.routeLog}")
            }
            screenTexts(activity).forEach { println("  $it") }
            val png = File(System.getProperty("venn.screenshot", "target/start.png"))
            saveScreen(activity, png)
            println("Saved ${png.absolutePath}")
        }
    }

    companion object {
        /** Starts the platform API and Storefront stand-ins on free ports, points the app's base URLs at them, runs [block], then stops them. */
        inline fun <T> withStandIns(platformState: PlatformState = PlatformState.load(), storefrontState: StorefrontState = StorefrontState.load(), block: () -> T): T {
            platformState.storefrontCustomerForToken = storefrontState::customerForToken
            val platform = PlatformApiServer(platformState).start(0)
            val storefront = StorefrontServer(storefrontState).start(0)
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, platform.baseUrl)
            System.setProperty(StorefrontClient.BASE_URL_PROPERTY, storefront.baseUrl)
            try {
                return block()
            } finally {
                platform.stop()
                storefront.stop()
                System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
                System.clearProperty(StorefrontClient.BASE_URL_PROPERTY)
            }
        }

        /**
         * Starts the launcher activity (with the deep link as MainActivity's extras), runs the
         * main looper until it opens the next activity, starts that one and lets it settle.
         */
        fun launchApp(deepLinkType: DeepLinkType?, deepLinkValue: String?): Activity {
            val context = RuntimeEnvironment.getApplication()
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            if (deepLinkType != null) launcher.putExtra("DEEP_LINK_TYPE", deepLinkType).putExtra("DEEP_LINK_VALUE", deepLinkValue)
            val component = launcher.component!!
            val splash = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, launcher).setup().get()
            val next = try {
                // Past the system's prompts that an earlier activity started (the notification permission's).
                awaitNonNull("the splash to open the next screen") { generateSequence { shadowOf(splash).nextStartedActivity }.firstOrNull { it.component != null } }
            } catch (e: IllegalStateException) {
                throw IllegalStateException("${e.message}; splash state: ${(splash as? SplashActivity)?.viewModel?.state?.value}", e)
            }
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            settle()
            return activity
        }

        fun <T> awaitNonNull(what: String, value: () -> T?): T {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                // Advancing the clock lets Choreographer frames run, and with them Compose's effects.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                value()?.let { return it }
                check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
                Thread.sleep(20)
            }
        }

        /** Runs the main looper for a while, so background loads reach the screen. */
        fun settle(millis: Long = 1500) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
        }

        /** The texts of the visible views and of the Compose content, in tree order. */
        fun screenTexts(activity: Activity): List<String> = buildList { collect(activity.window.decorView, this) }

        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        private fun collect(view: View, into: MutableList<String>) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) into += view.text.toString()
            if (view is RootForTest) {
                // As Compose's own test rule does: lay out what changed first. Compose asks for a new
                // layout by invalidating its view, and Robolectric never draws, so it would wait.
                view.measureAndLayoutForTest()
                collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
        }

        private fun collect(node: SemanticsNode, into: MutableList<String>) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
            node.children.forEach { collect(it, into) }
        }

        /** Taps the tab bar's item titled [title], as a shopper does. */
        fun tapTab(activity: MainActivity, title: String) {
            val menu = activity.binding.tabBar.menu
            val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == title }
            activity.binding.tabBar.findViewById<View>(item.itemId).performClick()
        }

        /** Runs the click action of the first Compose node (merged with its label) that shows [text]. */
        fun click(view: View, text: String): Boolean {
            if (view is RootForTest && click(view.semanticsOwner.rootSemanticsNode, text)) return true
            return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
        }

        private fun click(node: SemanticsNode, text: String): Boolean {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()?.let { return true }
            }
            return node.children.any { click(it, text) }
        }

        /** Types [text] into the Compose text field described as [label]. */
        fun type(activity: Activity, label: String, text: String) = nodes(activity).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true &&
                it.config.getOrNull(SemanticsActions.SetText) != null
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

        /** Runs the click action of the last node that shows [text], or of its nearest clickable parent (a form's own button after its tab). */
        fun tapLast(activity: Activity, text: String) {
            var node: SemanticsNode? = nodes(activity).last { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
        }

        /** The Compose nodes on the screen, unmerged, in tree order. */
        private fun nodes(activity: Activity): List<SemanticsNode> = buildList {
            fun walk(node: SemanticsNode) { add(node); node.children.forEach(::walk) }
            fun walk(view: View) {
                if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
        }

        /** Signs [customer] in as a stored session does: Ada's access token and the customer on the device. */
        fun signIn(customer: Customer): PreferenceStore {
            val context = RuntimeEnvironment.getApplication()
            context.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("customerShopifyAccessToken", "ada-access-token").commit()
            return PreferenceStore(context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE)).also { it.setCustomer(customer) }
        }

        fun saveScreen(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
