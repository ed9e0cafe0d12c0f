package instagram

import app.navigation.Router
import com.dorravex.android.startup.MainActivity
import instagramfeed.InstagramFeedFragment

/**
 * A tap on an Instagram feed post's link, by [role]: 0 a product link (a shop's /products/ address)
 * opens that product's page, 1 the post's own Instagram link opens outside the app.
 */
class InstagramFeedCallback(private val fragment: InstagramFeedFragment, private val role: Int) : (String) -> Unit {
    override fun invoke(link: String) {
        val router = (fragment.requireActivity() as MainActivity).router as Router
        when (role) {
            0 -> router.openProduct(link.substringAfter("/products/").substringBefore('?').trimEnd('/'))
            else -> router.openExternalUrl(link)
        }
    }
}
