// Adapter: a future's result side (java.util.concurrent.Future, what Guava's ListenableFuture
// extends) under the name the code uses.
package futures

typealias ResultFuture = java.util.concurrent.Future<*>
