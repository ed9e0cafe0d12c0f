// Stand-in, under its minified name, for kotlin-reflect's LockBasedStorageManager (internal to
// kotlin-reflect, which is not on the class path): d makes a memoized function.
package Si

class k_2(@JvmField val a: String) {
    fun d(compute: Function1<Any?, Any?>): I4.j_2 = I4.j_2(compute)

    override fun toString(): String = "LockBasedStorageManager@${Integer.toHexString(hashCode())} ($a)"
}
