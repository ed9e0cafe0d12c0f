// Stand-in for the MoEngage SDK's integration metadata (the SDK can't be had): a module or partner
// integration, its version, and whether it is left out of the reported modules.
package sdk

class IntegrationMeta(
    val module: IntegrationModule,
    val version: String,
    val excluded: Boolean,
)

/** The name an integration reports under. */
class IntegrationModule(val name: String)
