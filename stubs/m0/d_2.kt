// Adapter: the Compose runtime's MutableVector under its minified name; d_2(content) makes an empty
// vector over the given array, and b adds an element.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package m0

import androidx.compose.runtime.collection.MutableVector

typealias d_2<T> = MutableVector<T>

/** MutableVector(content, 0) */
fun <T> d_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

/** add(element) */
fun <T> MutableVector<T>.b(element: T): Boolean = add(element)
