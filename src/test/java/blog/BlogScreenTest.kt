package blog

import com.dorravex.android.startup.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp

/** The blog's "journal" category lists its posts, newest first; a post opens with its text. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["blog"])
class BlogScreenTest {
    @Test
    fun categoryListsItsPostsAndAPostOpens() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(null, null) as MainActivity
            activity.router.openBlog("journal", emptyList())
            val journal = listOf("How to Style Linen", "Caring for Wool")
            val texts = StartApp.awaitNonNull("the journal's posts") {
                StartApp.screenTexts(activity).takeIf { texts -> texts.filter { it in journal } == journal }
            }
            assertFalse(texts.toString(), "Summer Opening Hours" in texts)

            val list = activity.supportFragmentManager.findFragmentByTag("BlogListFragment") as BlogListFragment
            activity.router.openBlogPost(list.viewModel.uiState.value.posts.first())
            StartApp.awaitNonNull("the opened post") {
                StartApp.screenTexts(activity).takeIf { "Loose cuts and light colours keep linen cool all summer." in it }
            }
        }
    }
}
