// Adapter: kotlin.reflect.KClass under its minified name.
package Vh

typealias d_2 = kotlin.reflect.KClass<*>
