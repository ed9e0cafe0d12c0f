// Adapter: java.util.concurrent.Executor (the executor androidx.core's font request delivers its
// callbacks on) under the short name the code uses.
package callbacks

typealias CallbackExecutor = java.util.concurrent.Executor
