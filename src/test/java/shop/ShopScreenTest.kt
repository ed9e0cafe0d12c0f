package shop

import com.dorravex.android.startup.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp

/**
 * The shop tab lists the shop's top categories; a category opens its product list, a parent category
 * its nested screen of sub-categories, whose sub-category opens its product list.
 */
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
                StartApp.screenTexts(activity).takeIf { "Summer" in it && "Winter" in it && "Accessories" in it && "Hats" !in it }
            }
            StartApp.click(activity.window.decorView, "Accessories")
            StartApp.awaitNonNull("the Accessories sub-categories") {
                StartApp.screenTexts(activity).takeIf { "Hats" in it && "Scarves" in it && "Summer" !in it }
            }
            StartApp.click(activity.window.decorView, "Scarves")
            StartApp.awaitNonNull("the Scarves product list") {
                StartApp.screenTexts(activity).takeIf { "Wool Scarf" in it && "Straw Hat" !in it }
            }
            // Back to the shop tab, above which the nested screen went on the back stack.
            activity.router.fragmentManager.popBackStack("nestedCategory-gid://shopify/Collection/4003", 1)
            StartApp.awaitNonNull("the shop's categories again") { StartApp.screenTexts(activity).takeIf { "Winter" in it } }
            StartApp.click(activity.window.decorView, "Winter")
            StartApp.awaitNonNull("the Winter product list") {
                StartApp.screenTexts(activity).takeIf { "Wool Scarf" in it && "Linen Shirt" !in it }
            }
        }
    }
}
