// Adapter: Play services' DynamiteModule under its minified name: a is getLocalVersion, d the remote
// version lookup (DynamiteModule.zza with its force-staging flag).
package F7

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

object f_2 {
    @JvmStatic
    fun a(context: Context?, moduleId: String?): Int = DynamiteModule.getLocalVersion(context!!, moduleId!!)

    @JvmStatic
    fun d(context: Context?, moduleId: String?, forceStaging: Boolean): Int =
        DynamiteModule.zza(context!!, moduleId!!, forceStaging)
}
