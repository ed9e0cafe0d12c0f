/*
 * Builds the bottom tab bar state from the remote config and pairs it with the basket's item
 * count. Construction starts two IO coroutines: one builds the item list once, loading icons
 * through Coil, and the other collects the basket quantity for the view model's lifetime. Both
 * write to one state flow through update and copy, so each changes only its own field, and neither
 * result is lost whichever finishes first.
 */
package com.dorravex.android.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketItemMapper
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.model.config.VennTabBarItemBadge
import config.VennConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tabbar.TabBarItemState
import tabbar.TabBarItemsState
import timber.log.Timber
import java.util.Locale
import kotlin.collections.emptyList

class TabBarViewModel(
    val context: Context,
    val vennConfig: VennConfig,
    val basketRepository: BasketItemMapper
): ViewModel() {
    /**
     * Accumulator rebuilt by buildTabBarItems; its size during the loop picks each item's
     * navigation id.
     */
    private var tabBarItems = listOf<TabBarItemState>()
    /**
     * Starts with no items and a zero quantity, so showTabBar emits false until the config items
     * are built.
     */
    private val itemsState = MutableStateFlow(TabBarItemsState(items = tabBarItems, totalItemQuantity = 0))
    val items = itemsState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadTabBarItems()
        }
        viewModelScope.launch(Dispatchers.IO) {
            observeBasketEvents()
        }
    }

    private suspend fun loadTabBarItems() {
        val items = buildTabBarItems()
        itemsState.update { it.copy(items = items) }
    }

    private suspend fun observeBasketEvents() {
        // Suspends while the quantity flow emits; each value replaces only totalItemQuantity.
        basketRepository.totalItemQuantity.collect { quantity ->
            itemsState.update { it.copy(totalItemQuantity = quantity) }
        }
    }

    private suspend fun buildTabBarItems(): List<TabBarItemState> {
        // A missing item list yields no tabs; otherwise the reset below clears any earlier build.
        val vennTabBarItems = vennConfig.appConfig().vennTabBarItems ?: return emptyList()
        tabBarItems = emptyList()

        for (item in vennTabBarItems) {
            val itemState: TabBarItemState

            val tabBarItemType = item.tabBarType
            // Items without a type are logged and dropped before they take a position, so if the
            // first config entry is dropped, the second becomes the homepage tab.
            if (tabBarItemType == null) {
                Timber.e(RuntimeException("Unknown tabBarItemType"))
                continue
            }
            itemState = TabBarItemState(
                title = if (item.uppercased) item.title.uppercase(Locale.getDefault()) else item.title,
                // The navigation destination follows the item's position in the bar
                navigationId = when (tabBarItems.size) {
                    0 -> R.id.homepageFragment
                    1 -> R.id.collectionsFragment
                    2 -> R.id.storesFragment
                    3 -> R.id.profileFragment
                    4 -> R.id.myPurchasesFragment
                    else -> {
                        // A sixth or later kept item is logged and routed to the stores fragment.
                        Timber.e("Unknown navigation id index ${tabBarItems.size}")
                        R.id.storesFragment
                    }
                },
                actionKey = tabBarItemType,
                storeKey = item.storekey,
                icon = loadIconDrawable(item.iconImages?.defaultImageUrl, context),
                selectedIcon = loadIconDrawable(item.iconImages?.selectedImageUrl, context),
                hasColorTabBarIcons = item.hasColorTabBarIcons,
                iconTint = ColorUtils.colorOrDefault(Color.BLACK, vennConfig.theme().selectedIconColor.color),
                defaultIconTint = ColorUtils.colorOrDefault(Color.BLACK, vennConfig.theme().defaultIconColor.color),
                payload = item.payload,
                useHomepageNavbar = item.useHomepageNavbar,
                visible = item.badge != VennTabBarItemBadge.REFRESH,
                routingMethod = item.routingMethod,
                titleConditional = item.titleConditional
            )

            // plus returns a new list one longer, which moves the next item to the next navigation
            // id.
            tabBarItems = tabBarItems.plus(itemState)
        }
        return tabBarItems
    }

    private suspend fun loadIconDrawable(url: String?, context: Context): Drawable? {
        // Null or empty URLs skip loading; the two icon calls per item run one after the other.
        if (url.isNullOrEmpty())
            return null

        val drawable = try {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(url)
                .build()
            imageLoader.execute(request)
        } catch (e: Exception) {
            Timber.d(e)
            return null
        }

        if (drawable is ErrorResult) {
            Timber.d(drawable.throwable)
        }

        // Only a successful result yields a drawable; an error result, logged above, gives null.
        return if (drawable is SuccessResult) {
            drawable.drawable
        } else {
            null
        }
    }

    /** Whether the tab bar shows: while the config gives it at least one item. */
    val showTabBar: Flow<Boolean> = items.map { it.items.isNotEmpty() }.distinctUntilChanged()
}
