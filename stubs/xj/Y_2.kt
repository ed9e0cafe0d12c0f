// Stand-in, under its minified name, for kotlinx.serialization's ParametrizedCacheEntry (internal
// there): a maps the wrapped type arguments to the computed serializer result.
package xj

import java.util.concurrent.ConcurrentHashMap

class Y_2 {
    @JvmField val a: ConcurrentHashMap<Any?, Any?> = ConcurrentHashMap()
}
