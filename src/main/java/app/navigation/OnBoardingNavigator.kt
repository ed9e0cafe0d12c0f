/*
 * Tracks the position in a filtered list of on-boarding steps and exposes step requests as a
 * read-only shared flow.
 */
package app.navigation

import config.VennConfig
import config.VennSharedPreferences
import app.prefs.ShopifySharedPreferences
import com.dorravex.model.config.OnBoardNavigation

class OnBoardingNavigator( val configProvider: VennConfig, val preferences: VennSharedPreferences, val session: ShopifySharedPreferences) {
    /**
     * Must be assigned before hasMoreNavigation runs with a non-empty config, or reading it
     * throws.
     */
    lateinit var filteredNavigationList: List<OnBoardNavigation?>

    var navigationIndex: Int = -1

    /** The on-boarding steps asked for (on to the next, back), for the start screen to carry out. */
    val navigationEvents = kotlinx.coroutines.flow.MutableSharedFlow<com.dorravex.model.shared.OnBoardingNavType>(extraBufferCapacity = 1)

    fun events(): kotlinx.coroutines.flow.SharedFlow<com.dorravex.model.shared.OnBoardingNavType> = navigationEvents

    fun hasMoreNavigation(): Boolean {
        if (configProvider.getConfig().onBoardNavigation?.isNotEmpty() == true) {
            // With the index at -1 and three steps, 0 ≠ 3 gives true; at index 2, 3 = 3 gives
            // false.
            return navigationIndex + 1 != filteredNavigationList.size
        }
        return false
    }
}
