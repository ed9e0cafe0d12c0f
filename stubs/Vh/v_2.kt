// Adapter: kotlin.reflect.KType under its minified name.
package Vh

typealias v_2 = kotlin.reflect.KType
