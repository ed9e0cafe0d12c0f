// RxJava's Emitter (onNext, onError, onComplete) under the name that the auth result handler uses:
// the emitter of an Observable or Flowable that the call's result is handed to.
package stream

typealias ResultEmitter = io.reactivex.Emitter<Any>
