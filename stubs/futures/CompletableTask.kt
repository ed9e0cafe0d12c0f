// Adapter: Guava's ListenableFuture (com.google.common.util.concurrent) under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses.
package futures

typealias CompletableTask = com.google.common.util.concurrent.ListenableFuture<*>
