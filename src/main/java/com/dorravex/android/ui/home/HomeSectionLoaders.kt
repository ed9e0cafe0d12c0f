package com.dorravex.android.ui.home

import api.result
import app.login.api.ShopApi
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

// The home screen's section loaders that HomeViewModel.launchLoaders starts, each in its own
// coroutine: every loader takes the sections of its own kind from the list. Loaders 1 to 6 move
// the state out of Initial first, so the screen shows (Single or Multi) even while sections load.

/** Sections of products listed by id. */
internal suspend fun HomeViewModel.loadSection1(homeFragmentLoadData: List<HomeFragmentLoadData>, params: LoadParams) {
    start(params)
    for (section in homeFragmentLoadData.filterIsInstance<HomeFragmentLoadData.Products>()) {
        loadSection(section.id, section.title) {
            productStates(pageService.loadProducts(section.productIds, null, section.limit ?: params.limit).mapNotNull { it.product }, params)
        }
    }
}

/** Sections of a category's first products. */
internal suspend fun HomeViewModel.loadSection2(homeFragmentLoadData: List<HomeFragmentLoadData>, params: LoadParams) {
    start(params)
    for (section in homeFragmentLoadData.filterIsInstance<HomeFragmentLoadData.Category>()) {
        loadSection(section.id, section.title) {
            val limit = section.limit ?: params.limit ?: CATEGORY_PAGE_SIZE
            val products = result(shopApi().getProductsByCategory(section.categoryId, limit, null))
            productStates(products.orEmpty(), params)
        }
    }
}

/** The featured product: it becomes the state's product. */
internal suspend fun HomeViewModel.loadSection3(homeFragmentLoadData: List<HomeFragmentLoadData>, params: LoadParams) {
    start(params)
    val section = homeFragmentLoadData.filterIsInstance<HomeFragmentLoadData.FeaturedProduct>().firstOrNull() ?: return
    val loaded = pageService.categoryRepository.getProduct(section.productId).first()
    val product = loaded.getOrElse { error ->
        if (error is CancellationException) throw error
        state.update { it.withSection(section.id, HomeSection(error = error.message ?: error.toString())) }
        return
    } ?: return
    updateProduct(productStateMapper.toProductState(product, params.isPreview))
}

/** Sections showing a content page: its title and products. */
internal suspend fun HomeViewModel.loadSection4(homeFragmentLoadData: List<HomeFragmentLoadData>, params: LoadParams) {
    start(params)
    for (section in homeFragmentLoadData.filterIsInstance<HomeFragmentLoadData.Page>()) {
        var title: String? = null
        loadSection(section.id, { title }) {
            val page = result(shopApi().getPage(section.pageId))
            title = page?.title
            productStates(pageService.loadProducts(page?.productIds.orEmpty(), null, section.limit ?: params.limit).mapNotNull { it.product }, params)
        }
    }
}

/** Sections of the wishlisted products, loaded again whenever the wishlist changes. */
internal suspend fun HomeViewModel.loadSection5(homeFragmentLoadData: List<HomeFragmentLoadData>, params: LoadParams) {
    start(params)
    val sections = homeFragmentLoadData.filterIsInstance<HomeFragmentLoadData.Wishlist>()
    if (sections.isEmpty()) return
    wishlistRepository.items
        .map { items -> items.map { it.productId }.distinct() }
        .distinctUntilChanged()
        .collect { productIds ->
            for (section in sections) {
                loadSection(section.id, section.title) {
                    productStates(pageService.loadProducts(productIds, null, section.limit ?: params.limit).mapNotNull { it.product }, params)
                }
            }
        }
}

/** Sections of the products the platform recommends for a product. */
internal suspend fun HomeViewModel.loadSection6(homeFragmentLoadData: List<HomeFragmentLoadData>, params: LoadParams) {
    start(params)
    for (section in homeFragmentLoadData.filterIsInstance<HomeFragmentLoadData.Recommendations>()) {
        loadSection(section.id, section.title) {
            val products = result(shopApi().getProductRecommendations(section.productId, section.placementId)).orEmpty()
                .filter { it.id != section.productId }
            val limit = section.limit ?: params.limit
            productStates(if (limit != null) products.take(limit) else products, params)
        }
    }
}

/**
 * Keeps the basket quantity of every product the home shows (the featured one and the sections')
 * in step with the basket, for as long as the view model lives: again on each basket change and
 * each time the state gains products.
 */
internal suspend fun HomeViewModel.loadSection7() {
    combine(basketRepository.totalItemQuantity, state) { _, _ -> basketRepository.currentItems() }
        .collect { lines ->
            // An unchanged state is not emitted again, so this settles once the quantities match.
            state.update { current ->
                when (current) {
                    is HomeFragmentState.Single -> current.copy(
                        product = current.product?.withBasket(lines),
                        sections = current.sections.mapValues { (_, s) -> s.copy(products = s.products.map { it.withBasket(lines) }) },
                    )
                    is HomeFragmentState.Multi -> current.copy(
                        product = current.product?.withBasket(lines),
                        sections = current.sections.mapValues { (_, s) -> s.copy(products = s.products.map { it.withBasket(lines) }) },
                    )
                    else -> current
                }
            }
        }
}

/** How many products a category section asks for when neither it nor the params set a limit. */
private const val CATEGORY_PAGE_SIZE = 20

/** The platform API of the page service's client. */
private fun HomeViewModel.shopApi(): ShopApi = pageService.accountApiClient.target as ShopApi

private fun HomeViewModel.productStates(products: List<Product>, params: LoadParams): List<ProductState> =
    products.map { productStateMapper.toProductState(it, params.isPreview) }

/**
 * Moves the state out of Initial: [HomeFragmentState.Multi] when the switcher offers more than one
 * home screen (showing the one last selected, else the first), else [HomeFragmentState.Single].
 */
private fun HomeViewModel.start(params: LoadParams) {
    state.update { current ->
        if (current != HomeFragmentState.Initial) return@update current
        if (params.homeScreens.size > 1) {
            val selected = vennSharedPreferences.getSelectedHomeScreen()
            HomeFragmentState.Multi(
                homeScreens = params.homeScreens,
                selectedHomeScreen = selected?.takeIf { it in params.homeScreens } ?: params.homeScreens.first(),
            )
        } else {
            HomeFragmentState.Single()
        }
    }
}

private suspend fun HomeViewModel.loadSection(id: String, title: String?, load: suspend () -> List<ProductState>) =
    loadSection(id, { title }, load)

/** Runs [load] and stores its products, or the message of its failure, as section [id]. */
private suspend fun HomeViewModel.loadSection(id: String, title: () -> String?, load: suspend () -> List<ProductState>) {
    val section = try {
        val products = load()
        HomeSection(title = title(), products = products)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        HomeSection(title = title(), error = error.message ?: error.toString())
    }
    state.update { it.withSection(id, section) }
}

internal fun HomeFragmentState.withSection(id: String, section: HomeSection): HomeFragmentState = when (this) {
    is HomeFragmentState.Single -> copy(sections = sections + (id to section))
    is HomeFragmentState.Multi -> copy(sections = sections + (id to section))
    else -> this
}

/**
 * This product with the basket's quantity of it: the summed quantity of its lines and the
 * variation of the first line (0 and null when the basket holds none of it).
 */
internal fun ProductState.withBasket(lines: List<BasketItem>): ProductState {
    val ownLines = lines.filter { it.productId == id }
    val quantity = ProductQuantityState.Known(ownLines.sumOf { it.quantity }, ownLines.firstOrNull()?.variationId)
    return if (basketQuantity == quantity) this else copy(basketQuantity = quantity)
}
