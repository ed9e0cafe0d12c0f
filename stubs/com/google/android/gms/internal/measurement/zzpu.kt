// Stand-in for one of the Play services measurement SDK's flag classes (an obfuscated internal; the
// SDK isn't on the class path): the accessor gives its flag's value from the stand-in S8.K1_2.
package com.google.android.gms.internal.measurement

object zzpu {
    @JvmStatic
    fun zzf(): Boolean = S8.K1_2.value("zzpu.zzf") as Boolean
}
