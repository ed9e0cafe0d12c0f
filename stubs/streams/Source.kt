// Adapter: RxJava 2's ObservableSource under the short name the code uses.
package streams

typealias Source = io.reactivex.ObservableSource<Any>
