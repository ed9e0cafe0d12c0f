package app.ui.compose4

import android.os.Bundle

/**
 * The brands screen's arguments as its opener puts them in the bundle: the top bar's tab, its
 * name (an [navigation.ActionBarType] constant) and the status bar colour resource, each null when
 * absent.
 */
class BrandsFragmentArgs(val tab: String?, val tabName: String?, val colorRes: Int?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandsFragmentArgs = BrandsFragmentArgs(
            bundle.getString("tab"),
            bundle.getString("tabName"),
            if (bundle.containsKey("colorRes")) bundle.getInt("colorRes") else null,
        )
    }
}
