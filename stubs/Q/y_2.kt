// Adapter: Compose foundation's LazyLayoutItemProvider (androidx.compose.foundation.lazy.layout) under
// its minified name.
package Q

typealias y_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
