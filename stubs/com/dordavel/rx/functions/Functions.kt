// Adapter: the chat SDK's repackaged RxJava 1 function types are RxJava 1's (io.reactivex:rxjava).
package com.dordavel.rx.functions

typealias Action1<T> = rx.functions.Action1<T>
typealias Func1<T, R> = rx.functions.Func1<T, R>
typealias Func2<T1, T2, R> = rx.functions.Func2<T1, T2, R>
