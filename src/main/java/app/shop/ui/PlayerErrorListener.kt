/*
 * Reports failure through onFailure for playback state 4 and for every k error, which is also
 * logged; s only prints the stack trace.
 */
package app.shop.ui

import B2.N_2
import B2.S_2
import timber.log.Timber

class PlayerErrorListener(
    private val onFailure: () -> Unit,
) : S_2 {

    override fun e(playbackState: Int) {
        if (playbackState == 4) {
            onFailure.invoke()
        }
    }

    override fun k(error: N_2) {
        onFailure.invoke()
        Timber.e(error)
    }

    override fun s(playerError: N_2?) {
        playerError?.printStackTrace()
    }
}
