// Stand-in, under its minified name, for kotlinx.serialization's ParametrizedSerializerCache
// (internal there): j gives the cached result (a kotlin.Result value) for a class and its type
// arguments.
package xj

interface Z_2 {
    fun j(key: Vh.d_2, types: ArrayList<*>): Any?
}
