package shop

import com.dorravex.android.startup.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp

/** The shop tab lists the shop's categories; a category opens its product list. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["shop"])
class ShopScreenTest {
    @Test
    fun shopTabListsCategoriesThatOpenTheirProducts() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(null, null) as MainActivity
            // A tap on the tab bar's "Shop" item opens the shop tab.
            StartApp.tapTab(activity, "Shop")
            StartApp.awaitNonNull("the shop's categories") {
                StartApp.screenTexts(activity).takeIf { "Summer" in it && "Winter" in it }
            }
            StartApp.click(activity.window.decorView, "Winter")
            StartApp.awaitNonNull("the Winter product list") {
                StartApp.screenTexts(activity).takeIf { "Wool Scarf" in it && "Linen Shirt" !in it }
            }
        }
    }
}
