// Stand-in for the MoEngage SDK's user identifiers (the SDK can't be had): the unique id set for the
// user and the segment's anonymous id, each null when not set.
package batch

class SdkIdentifiers(
    val userId: String?,
    val segmentId: String?,
)
