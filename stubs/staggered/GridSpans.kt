// Adapter: Compose foundation's lazy grid span scope and span (LazyGridItemSpanScope, GridItemSpan) under
// the names compose2's ContentLambda uses.
package staggered

typealias ItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
typealias SpanValue = androidx.compose.foundation.lazy.grid.GridItemSpan
