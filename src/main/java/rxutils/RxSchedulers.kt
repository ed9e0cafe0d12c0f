package rxutils

import app.rx.RxUtils
import io.reactivex.Observable

/** This observable with its work on the IO scheduler and its results on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> = RxUtils.applySchedulers(this)
