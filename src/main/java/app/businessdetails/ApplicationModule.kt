package app.businessdetails

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The location picker's result, one per app: the picker publishes the branch coordinates it was
 * left on ([pickedLocation], latitude first) and the business details form hears of them
 * ([locationPicked]).
 */
class ApplicationModule {
    val pickedLocation: PublishRelay<Pair<Double, Double>> = PublishRelay.create()

    val locationPicked: Observable<Pair<Double, Double>>
        get() = pickedLocation
}
