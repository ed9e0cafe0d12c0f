package com.dorravex.android.feature.instagram

import androidx.lifecycle.ViewModelProvider
import app.navigation.Route
import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel
import com.dorravex.android.startup.MainActivity
import http.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformApiServer
import stubs.server.PlatformState

/**
 * The Instagram feed (its screen is out of the build; its view model from MainActivity's factory):
 * the shoppable posts from the platform stand-in, newest first, and a post's product link opens
 * that product through the activity's link handler and Router; another link opens in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorravex.android.feature.instagram"])
class InstagramFeedTest {
    @Test
    fun shoppablePostsLoadAndTheirProductLinksOpenTheProduct() {
        val platform = PlatformApiServer(PlatformState.load()).start(0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, platform.baseUrl)
        try {
            val activity = StartApp.launchApp(null, null) as MainActivity
            val model = ViewModelProvider(activity)[InstagramFeedViewModel::class.java]
            val state = StartApp.awaitNonNull("the shoppable posts") { model.state.value.takeIf { it.posts.isNotEmpty() } }
            assertEquals(listOf("Hats off to summer", "Linen days"), state.posts.map { it.title })
            assertEquals(true, state.endReached)

            val post = state.posts.first()
            model.openLink(post.links[0], post.title, activity.buttonLinker)
            assertEquals(Route("product", mapOf("handle" to "straw-hat")), activity.router.lastRoute)
            model.openLink(post.links[1], post.title, activity.buttonLinker)
            assertEquals("webView", activity.router.lastRoute?.name)
            assertEquals("https://venn-demo.myshopify.com/pages/summer", activity.router.lastRoute?.arguments?.get("url"))
        } finally {
            platform.stop()
            System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
        }
    }
}
