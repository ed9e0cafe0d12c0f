// Adapter: the JDK's consumer and function types (java.util.function) under the names the code uses.
package functions

typealias ValueConsumer<T> = java.util.function.Consumer<T>

typealias ValueMapper<T, R> = java.util.function.Function<T, R>
