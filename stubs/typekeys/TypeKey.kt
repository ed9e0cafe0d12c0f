// Adapter: Jackson databind's serializer-cache key (com.fasterxml.jackson.databind.util.TypeKey); the
// one-argument form is the untyped key of a JavaType, as Jackson's SerializerCache builds it.
package typekeys

import com.fasterxml.jackson.databind.JavaType

typealias TypeKey = com.fasterxml.jackson.databind.util.TypeKey

fun TypeKey(type: JavaType): TypeKey = com.fasterxml.jackson.databind.util.TypeKey(type, false)
