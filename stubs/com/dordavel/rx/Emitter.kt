// Adapter: the chat SDK's repackaged RxJava 1 (com.dordavel.rx) is RxJava 1 itself (io.reactivex:rxjava).
package com.dordavel.rx

typealias Emitter<T> = rx.Emitter<T>
