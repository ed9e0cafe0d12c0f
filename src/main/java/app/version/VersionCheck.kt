/*
 * Reports whether the device runs API 35 or later, counting a matching preview codename on API 34.
 * The object also loads four feature flags on first use when the SDK is 30 or higher.
 */
package app.version

import android.os.Build
import java.util.Locale
import flags.FeatureFlags

object VersionCheck {

    // On API 34 a preview build may already report the next release by its codename.
    @JvmStatic
    fun isAtLeastVanillaIceCream(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        // On SDK 34, codename "VanillaIceCream" gives true and "REL" gives false. Any SDK below 34
        // gives false.
        return if (sdkInt < 35) {
            sdkInt >= 34 && "REL" != Build.VERSION.CODENAME &&
                    Build.VERSION.CODENAME.uppercase(Locale.ROOT)
                        .compareTo("VanillaIceCream".uppercase(Locale.ROOT)) >= 0
        } else {
            true
        }
    }

    /**
     * Runs once, on first access to the object. All four loads share the same SDK 30 threshold.
     */
    init {
        if (Build.VERSION.SDK_INT >= 30) {
            FeatureFlags.load(30)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            FeatureFlags.load(31)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            FeatureFlags.load(33)
        }
        if (Build.VERSION.SDK_INT >= 30) {
            FeatureFlags.load(1000000)
        }
    }

}
