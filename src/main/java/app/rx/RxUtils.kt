package app.rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * RxJava helpers for the app's API calls.
 */
object RxUtils {
    /** [source], subscribed on the IO scheduler, so its network or disk work runs off the caller's thread. */
    @JvmStatic
    fun <T> toObservable(source: Observable<T>): Observable<T> = source.subscribeOn(Schedulers.io())

    /** [source] with its work on the IO scheduler and its results delivered on the main thread. */
    @JvmStatic
    fun <T> applySchedulers(source: Observable<T>): Observable<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
