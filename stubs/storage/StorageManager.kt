// Adapter: kotlin-reflect's StorageManager (lazy values and memoized functions of descriptors) under the short
// name that app/actions/SwitchLambda.kt uses.
package storage

typealias StorageManager = kotlin.reflect.jvm.internal.impl.storage.StorageManager
