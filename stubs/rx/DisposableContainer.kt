// Adapter: RxJava 2's CompositeDisposable under the name the code uses.
package rx

typealias DisposableContainer = io.reactivex.disposables.CompositeDisposable
