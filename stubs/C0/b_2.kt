// Adapter: androidx.compose.ui.focus.FocusDirection under its minified name; a is its number (1 next,
// 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit), a(x, y) compares two numbers.
package C0

import androidx.compose.ui.focus.FocusDirection

typealias b_2 = FocusDirection

/** The direction's number (the value class's value, private to the library). */
val b_2.a: Int
    get() = FocusDirection::class.java.getDeclaredField("value").apply { isAccessible = true }.getInt(this)

/** FocusDirection equality on the directions' numbers. */
fun FocusDirection.Companion.a(direction: Int, other: Int): Boolean = direction == other
