// Adapter: androidx.paging's LoadType (REFRESH, PREPEND, APPEND) under the name the paging code uses.
package paging

typealias LoadDirection = androidx.paging.LoadType
