// Stand-in, under its minified name, for a kotlin-reflect lambda; kind 26: the nullability
// annotation state of a name, looked up in the states map of its owner (c_2 kind 23).
package Y

import io.sentry.internal.debugmeta.c_2

class B_2(private val owner: c_2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(key: Any?): Any? = when (kind) {
        26 -> (owner.first as Map<*, *>)[key]
        else -> throw IllegalStateException("Unknown lambda kind $kind")
    }
}
