// Stand-in, under its minified name, for kotlinx.serialization's KTypeWrapper (internal there): a
// key that compares KTypes by equals.
package xj

import kotlin.reflect.KType

data class K_2(@JvmField val a: KType)
