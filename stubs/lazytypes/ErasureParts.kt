// Adapters: kotlin-reflect's raw-type erasure parts (kotlin.reflect.jvm.internal.impl.load.java.lazy.types:
// RawSubstitution, the erasure attributes ErasureTypeAttributes and the RawType marker) under the names
// app/ui/callbacks3/CallbackDispatcher.kt uses.
package lazytypes

typealias ErasureHelper = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution

typealias ErasureAttributes = kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes

typealias RawType = kotlin.reflect.jvm.internal.impl.types.RawType
