// Adapter: RxJava 2's Disposable under the name the code uses.
package subscriptions

typealias Subscription = io.reactivex.disposables.Disposable
