// Adapter: Compose foundation's LazyLayoutPinnedItemList (androidx.compose.foundation.lazy.layout) under
// its minified name.
package Q

typealias G_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
