// Adapter, under the name the code uses, for android.os.ext.SdkExtensions (API 30+): load(n) is
// SdkExtensions.getExtensionVersion(n), the version of SDK extension n on this device.
package flags

import android.annotation.SuppressLint
import android.os.ext.SdkExtensions

object FeatureFlags {
    @SuppressLint("NewApi")
    @JvmStatic
    fun load(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
