// Stand-in for one of the Play services measurement SDK's flag classes (an obfuscated internal; the
// SDK isn't on the class path): each accessor gives its flag's value from the stand-in S8.K1_2.
package com.google.android.gms.internal.measurement

object zzpn {
    @JvmStatic
    fun zzh(): Boolean = S8.K1_2.value("zzpn.zzh") as Boolean

    @JvmStatic
    fun zzd(): Boolean = S8.K1_2.value("zzpn.zzd") as Boolean
}
