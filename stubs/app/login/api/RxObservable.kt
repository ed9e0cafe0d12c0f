// The name ShopApi gives RxJava 2's Observable: a typealias of io.reactivex.Observable, which
// Retrofit's RxJava 2 call adapter (set up in http.RetrofitClient) returns.
package app.login.api

typealias RxObservable<T> = io.reactivex.Observable<T>
