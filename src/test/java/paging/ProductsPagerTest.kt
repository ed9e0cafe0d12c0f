/*
 * Pages a collection through the product list's view model and reads each page through a bare
 * PagingDataPresenter. After the COLLECTION deep link opens the list, the pager's lambda is
 * launched in the view model's scope, and its PagingData is collected with the last item read each
 * time, so that further pages load until all three products are present. Adding the second product
 * to the wishlist must make the pager emit a new PagingData, which the same presenter then
 * collects and checks for the marks.
 */
package paging

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.paging.ProductsPagerSuspendLambda
import app.paging.ProductsRequest
import app.paging.UpsellItem
import com.dorravex.android.startup.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import productlist.ProductListFragment
import start.StartApp

/**
 * The product list's pager pages a collection through the paging library (two products a page from
 * the stand-in) and shows each product with whether the wishlist holds it, again when the wishlist
 * changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["paging"])
class ProductsPagerTest {
    @Test
    fun pagesACollectionWithItsWishlistMarks() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(DeepLinkType.COLLECTION, "summer") as MainActivity
            val fragment = activity.supportFragmentManager.findFragmentByTag("ProductListFragment") as ProductListFragment
            val viewModel = fragment.viewModel
            // The request needs the collection's id, so this waits until the state holds one.
            val categoryId = StartApp.awaitNonNull("the collection") { viewModel.state.value.categoryId }
            val request = ProductsRequest(viewModel.catalogService, categoryId)
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = ProductsPagerSuspendLambda(Int.MAX_VALUE, viewModel, request, null) as suspend CoroutineScope.() -> Unit)

            // Only the presenter's snapshot and indexed access are used, so its event handler does
            // nothing.
            val presenter = object : PagingDataPresenter<Any>() {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {}
            }
            @Suppress("UNCHECKED_CAST")
            val first = StartApp.awaitNonNull("the paged products") { viewModel.pagedProducts.value } as PagingData<Any>
            // collectFrom suspends while it collects, so it runs in its own coroutine.
            viewModel.viewModelScope.launch { presenter.collectFrom(first) }
            val names = listOf("Linen Shirt", "Linen Trousers", "Straw Hat")
            val items = StartApp.awaitNonNull("all pages") {
                // Reading the last item is the paging library's access hint that loads the next
                // page. Without it only the first two products would arrive. It is skipped while
                // the presenter is still empty.
                if (presenter.size > 0) presenter[presenter.size - 1]
                // Stays null until the three products are in, which with two a page takes two
                // pages.
                presenter.snapshot().items.map { it as UpsellItem }.takeIf { it.size == names.size }
            }
            assertEquals(names, items.map { it.product.productName })
            assertEquals(listOf(false, false, false), items.map { it.isInWishlist })

            viewModel.wishlistRepository.addToWishlist(items[1].product.id, null)
            // Waits for a new PagingData, compared by identity, because the wishlist change
            // re-emits the paged products.
            val marked = StartApp.awaitNonNull("the wishlist's mark") {
                val data = viewModel.pagedProducts.value
                if (data !== first) data else null
            }
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch { presenter.collectFrom(marked as PagingData<Any>) }
            // Only the middle product, the trousers, should now be marked.
            StartApp.awaitNonNull("the products marked") {
                presenter.snapshot().items.map { (it as UpsellItem).isInWishlist }.takeIf { it == listOf(false, true, false) }
            }
        }
    }
}
