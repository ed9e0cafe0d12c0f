package appinfo

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object AppMetaProvider {
    /** The version of the app that [context] belongs to, read from the package manager. */
    @JvmStatic
    fun getAppMeta(context: Context): AppMeta {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return AppMeta(info.versionName ?: "", PackageInfoCompat.getLongVersionCode(info).toInt())
    }
}
