// Adapter: an item consumer is RxJava 2's Consumer (io.reactivex.functions.Consumer).
package reactive

typealias ItemConsumer = io.reactivex.functions.Consumer<Any?>
