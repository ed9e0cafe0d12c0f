// Stand-in, under its minified name, for the Play services measurement SDK's flag table (an
// obfuscated internal): e holds each flag's default by name; value gives a flag's override from
// r0_2.b, read as the default's type, or else its default.
package S8

object K1_2 {
    @JvmField
    val e: Map<String, Any> = mapOf(
        "zzpn.zzh" to false,
        "zzpn.zzd" to false,
        "zzng.zzaj" to 100L,
        "zzng.zzak" to 1000L,
        "zzng.zzx" to 3600000L,
        "zzng.zzw" to 86400000L,
        "zzoj.zza" to false,
        "zzqa.zza" to false,
        "zzpu.zzf" to false,
    )

    @JvmStatic
    fun value(name: String): Any {
        val default = e.getValue(name)
        val override = r0_2.b[name] ?: return default
        return when (default) {
            is Boolean -> override.toBooleanStrictOrNull() ?: default
            is Long -> override.toLongOrNull() ?: default
            else -> override
        }
    }
}
