// Adapter: Compose foundation's NearestRangeKeyIndexMap (internal to the library), the lazy layouts'
// index of the item keys in a range.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package layoutkeys

typealias NearestRangeKeyIndexMap = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
