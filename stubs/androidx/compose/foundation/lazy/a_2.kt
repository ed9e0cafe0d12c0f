// Adapter: Compose foundation's LazyItemScope (the receiver of a lazy list's item content) under its
// minified name.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
