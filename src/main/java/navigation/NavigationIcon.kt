package navigation

import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel

/**
 * The store locator's request for the device location: the answers to its fine and coarse location
 * permissions go to the locator's [viewModel] (MultiplexedCallback's case 15).
 */
class NavigationIcon(val viewModel: StoreLocatorViewModel)
