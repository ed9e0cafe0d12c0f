// Adapter: RxJava's LambdaObserver (io.reactivex.internal.observers) with a value and an error
// consumer, under the name the code uses; it is the subscription too, to be disposed of.
package app.observers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

class CallbackObserver<T> private constructor(private val observer: LambdaObserver<T>) :
    Observer<T> by observer, Disposable by observer {
    constructor(onNext: Consumer<in T>, onError: Consumer<in Throwable>) :
        this(LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
}
