// Adapter: paging's load states (androidx.paging, paging-common) under the names the code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package loading

typealias CombinedLoadStates = androidx.paging.CombinedLoadStates
typealias LoadStates = androidx.paging.LoadStates
typealias LoadType = androidx.paging.LoadType
