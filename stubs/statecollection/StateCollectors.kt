// Adapter: Compose runtime's StateFlow.collectAsState() under the name that the screen code calls
// it by (hands on to k0.d_2.w, which calls the real one).
package statecollection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

object StateCollectors {
    /** flow.collectAsState() */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<*> = k0.d_2.w(flow, composer)
}
