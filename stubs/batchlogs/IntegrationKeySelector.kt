// Stand-in for the MoEngage SDK's selector of an integration's key (the SDK can't be had): the module
// whose name the integration reports under.
package batchlogs

import sdk.IntegrationMeta
import sdk.IntegrationModule

class IntegrationKeySelector private constructor() : (IntegrationMeta) -> IntegrationModule {
    override fun invoke(meta: IntegrationMeta): IntegrationModule = meta.module

    companion object {
        @JvmField
        val INSTANCE = IntegrationKeySelector()
    }
}
