// Adapter: RxJava 2's mapping function (io.reactivex.functions.Function) under the short name the code uses.
package reactive

typealias MapFunction = io.reactivex.functions.Function<Any, Any>
