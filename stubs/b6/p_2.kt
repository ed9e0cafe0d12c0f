// Stand-in, under its minified name, for the Facebook SDK's feature manager (the SDK isn't served): the
// features turned on (none until the app turns one on, as with an empty SDK key); b(feature) whether it is on.
package b6

object p_2 {
    @JvmField
    val enabled: MutableSet<n_2> = java.util.Collections.synchronizedSet(mutableSetOf())

    @JvmStatic
    fun b(feature: n_2): Boolean = feature in enabled
}
