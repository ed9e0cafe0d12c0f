// kotlinx.serialization's Json format and its JsonNames annotation (a property's alternative
// names) under the minified names of the login's merged lambda, which builds a descriptor's
// name index from them.
package yj

typealias Json = kotlinx.serialization.json.Json

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias NameAware = kotlinx.serialization.json.JsonNames
