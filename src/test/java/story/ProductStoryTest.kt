package story

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorravex.android.startup.MainActivity
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartApp

/**
 * A product tagged `venn-product-story` (the store's `vennStories` on), opened by the PRODUCT deep
 * link from the start: its product page hands it on to the story screen (ProductStoryFragment) for
 * that product. Under Robolectric the story's pages run out at once and the story closes, so the
 * screen is caught as it resumes.
 */
@RunWith(RobolectricTestRunner::class)
class ProductStoryTest {
    @Test
    fun storyProductOpensTheStoryScreen() = StartApp.withStandIns {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtra("DEEP_LINK_TYPE", DeepLinkType.PRODUCT).putExtra("DEEP_LINK_VALUE", "gid://shopify/Product/2005")
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        val next = StartApp.awaitNonNull("the splash to open the next screen") { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).create()
        var storyProduct: String? = null
        main.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is ProductStoryFragment && f.tag == "Story") storyProduct = f.requireArguments().getString(ProductStoryFragment.ARG_PRODUCT_ID)
            }
        }, false)
        main.start().resume().visible()
        assertEquals("gid://shopify/Product/2005", StartApp.awaitNonNull("the story screen") { storyProduct })
    }
}
