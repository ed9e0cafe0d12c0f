package com.dorravex.android.startup

import app.navigation.Route
import com.dorravex.android.R
import com.dorravex.android.ui.LockoutActivity
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import http.RetrofitClient
import navigation.DeepLinkType
import navigation.Destination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import routes.LoginRouterType
import start.StartApp
import start.StartApp.Companion.launchApp
import stubs.server.PlatformApiServer
import stubs.server.PlatformState
import stubs.server.readStateText

/**
 * The app started from its launcher against the platform API stand-in, as its users start it. It
 * runs in a sandbox of its own: after other Compose tests in a shared sandbox the splash's
 * LaunchedEffect never ran (most likely: Compose's main-thread dispatcher is static, and Robolectric's reset between
 * tests can drop a dispatch that it waits for).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorravex.android.startup"])
class StartTest {
    private var server: PlatformApiServer? = null

    private fun startStandIn(state: PlatformState = PlatformState.load()) {
        server = PlatformApiServer(state).start(0).also { System.setProperty(RetrofitClient.BASE_URL_PROPERTY, it.baseUrl) }
    }

    @After
    fun stopStandIn() {
        server?.stop()
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
    }

    @Test
    fun theLauncherOpensMainActivityWithTheConfiguredTabsAndTheOnboardingFlow() {
        val text = readStateText(PlatformState.DEFAULT_STATE_FILE)!!
        startStandIn(PlatformState.parse(text.replace("\"accountRequired\": false,", "\"accountRequired\": false, \"onBoardNavigation\": [\"start\", \"notifications\"],")))
        val activity = launchApp(null, null) as MainActivity

        val menu = activity.binding.tabBar.menu
        assertEquals(listOf("Home", "Shop", "Account", "Bag"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // With on-boarding steps configured, on-boarding wins over every other start screen.
        assertEquals(Destination.OnBoarding, activity.viewModel.uiState.value.navigationEvent?.destination)
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        startStandIn()
        val account = launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
        // Logged out, the account deep link opens the account's login screen.
        assertEquals(
            Route("login", mapOf("toolbarStyle" to ToolbarStyle.WithBasket, "routerType" to LoginRouterType.NORMAL,
                "loginScreenType" to LoginScreenType.AccountLogin)),
            account.router.routeLog.last { it.name == "login" },
        )

        val tab = launchApp(DeepLinkType.TAB, "1") as MainActivity
        assertEquals(R.id.shop_navigation, tab.binding.tabBar.selectedItemId)
        // The picked tab opens its screen, the shop.
        StartApp.awaitNonNull("the shop tab's screen") { tab.supportFragmentManager.findFragmentByTag("ShopFragment") }

        // A tab value that is no number opens the first tab's screen.
        val first = launchApp(DeepLinkType.TAB, "shop") as MainActivity
        StartApp.awaitNonNull("the first tab's screen") { first.supportFragmentManager.findFragmentByTag("HomeFragment") }
    }

    @Test
    fun aMinimumVersionAboveThisOneOpensTheLockoutScreen() {
        val text = readStateText(PlatformState.DEFAULT_STATE_FILE)!!
        startStandIn(PlatformState.parse(text.replace("\"minimumSystemVersionAndroid\": 20000", "\"minimumSystemVersionAndroid\": 20042")))

        val activity = launchApp(null, null) as LockoutActivity

        assertEquals("This version of the app is no longer supported. Please update to keep shopping.", activity.message)
        assertEquals("Update now", activity.buttonText)
    }
}
