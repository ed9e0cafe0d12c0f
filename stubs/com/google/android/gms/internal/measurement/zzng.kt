// Stand-in for one of the Play services measurement SDK's flag classes (an obfuscated internal; the
// SDK isn't on the class path): each accessor gives its flag's value from the stand-in S8.K1_2.
package com.google.android.gms.internal.measurement

object zzng {
    @JvmStatic
    fun zzaj(): Long = S8.K1_2.value("zzng.zzaj") as Long

    @JvmStatic
    fun zzak(): Long = S8.K1_2.value("zzng.zzak") as Long

    @JvmStatic
    fun zzx(): Long = S8.K1_2.value("zzng.zzx") as Long

    @JvmStatic
    fun zzw(): Long = S8.K1_2.value("zzng.zzw") as Long
}
