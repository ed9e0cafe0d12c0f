// Stand-in, under its minified name, for the analytics SDK's validation cache: f holds the
// identifiers that already passed the name check (callers lock on it).
package M5

object e_2 {
    @JvmField
    val f: MutableSet<String> = HashSet()
}
