package host

import app.support.StringResources
import config.VennConfig

/** A screen that provides its store config and string resources to the composables it hosts. */
interface VennComposeHost {
    val vennConfig: VennConfig
    val resourceProvider: StringResources
}
