package com.dorravex.android.ui.occasions

import android.content.Context
import app.login.api.AccountApiClient
import app.paging.ImageLoader
import app.prefs.PreferenceStore
import basket.BasketItemMapper
import com.sun.net.httpserver.HttpServer
import config.VennConfig
import currency.CurrencyFormatter
import http.RetrofitClient
import java.net.InetSocketAddress
import navigation.NavigationHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import productcarousel.ReadyState

/**
 * The occasions screen's products are the wishlisted ones, fetched by id from the platform API.
 */
@RunWith(RobolectricTestRunner::class)
class OccasionsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsTheWishlistedProducts() {
        val asked = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/shopify/products") { exchange ->
                asked += exchange.requestURI.query
                val body = """[{"id":"p1","title":"Gift box"}]""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val prefs = PreferenceStore(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
            val wishlist = CurrencyFormatter(prefs).apply { addToWishlist("p1", null) }
            val model = OccasionsViewModel(VennConfig(), NavigationHelper(),
                AccountApiClient(RetrofitClient(baseUrl = "http://127.0.0.1:${server.address.port}/")), wishlist,
                BasketItemMapper(prefs), ImageLoader())

            val deadline = System.currentTimeMillis() + 5000
            while (model.state.value !is ReadyState && System.currentTimeMillis() < deadline) Thread.sleep(20)

            assertEquals(listOf("p1"), (model.state.value as ReadyState).products.map { it.id })
            assertEquals("Gift box", model.products.single().productName)
            assertEquals(listOf("ids=p1&limit=1&page=1"), asked)
        } finally {
            server.stop(0)
        }
    }
}
