/*
 * Covers three catalog view models that need no server: PreviewAppViewModel, RestockViewModel and
 * StoryViewModel. The shared ImageLoader, built over the same preferences, currency and locale
 * setup, turns Product models into the product states that StoryViewModel reads. The story tests
 * show that the collection link and its images come from the config's storyCollectionLinkConfig
 * only for products carrying its requiredTag.
 */
package com.dorravex.android.ui.catalog

import android.content.Context
import android.os.Looper
import app.core.LocalFormat
import app.paging.ImageLoader
import app.prefs.PreferenceStore
import com.dorravex.android.feature.restock.RestockViewModel
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.android.ui.previewApp.PreviewAppViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.defaultJson
import config.VennConfig
import currency.CurrencyHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.LocaleSharedPreferences
import restock.RestockNotificationsRepository
import settings.CurrencySelectionService

@RunWith(RobolectricTestRunner::class)
class CatalogViewModelsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceStore(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    /**
     * The mapper is built once per test instance and used to turn Product models into the states
     * the story methods take.
     */
    private val mapper = ImageLoader(CurrencyHandler(prefs), LocalFormat(VennConfig(), CurrencySelectionService(VennConfig(), prefs,
        LocaleSharedPreferences(context.getSharedPreferences("locale", Context.MODE_PRIVATE)))))

    @Test
    fun previewAppLeavesLoadingOnceItsStartJobRuns() {
        val model = PreviewAppViewModel(prefs)
        // Running the main looper's queued work lets the view model's start job finish before
        // loading is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(model.state.value.isLoading)
    }

    @Test
    fun restockStartsEmptyAndStoryLinksOnlyTaggedProducts() {
        val restock = RestockViewModel(VennConfig(), category.CategoryRepository(api()),
            RestockNotificationsRepository(prefs), mapper)
        // A new RestockViewModel has neither a product nor an error event until it is asked to
        // load.
        assertNull(restock.state.value.product)
        assertNull(restock.state.value.errorEvent)

        val config = VennConfig().apply {
            infoConfig = defaultJson.decodeFromString<InfoConfig>(
                """{"storyCollectionLinkConfig":{"title":"Shop the look","requiredTag":"venn-story","imageUrl":"https://img/link.png"}}""",
            )
        }
        val story = StoryViewModel(config)
        val tagged = mapper.toProductState(defaultJson.decodeFromString<Product>(
            """{"id":"p1","tags":"venn-story, summer","images":[{"url":"https://img/p1.png"}],
               "relatedProducts":[{"productId":"p2","image":"https://img/p2.png"}]}""",
        ), false)
        // With no tags at all, this product cannot match the required tag. The second argument,
        // true, comes back as isPreview below.
        val untagged = mapper.toProductState(Product(id = "p3"), true)

        // The story image is the product's first image URL.
        assertEquals("https://img/p1.png", story.imageUrl(tagged))
        assertEquals("Shop the look", story.collectionTitle(tagged))
        assertEquals("https://img/link.png", story.collectionLinkImage(tagged))
        // The link's product image comes from the first related product's image.
        assertEquals("https://img/p2.png", story.collectionLinkProductImage(tagged))
        // Without the required tag there is no collection link.
        assertNull(story.collectionLink(untagged))
        assertTrue(untagged.isPreview)
    }

    /**
     * Builds a ShopApi for the category repository. This test never triggers any request.
     */
    private fun api() = http.RetrofitClient().create(app.login.api.ShopApi::class.java)
}
