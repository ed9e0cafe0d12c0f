// Adapter: foundation's LazyListState under its minified name.
package O

typealias y_2 = androidx.compose.foundation.lazy.LazyListState
