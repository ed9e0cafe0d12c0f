// Stand-in for the MoEngage SDK's traffic-source check (the SDK can't be had).
package validation

import session.TrafficSource

object SourceChecks {
    /** True when the source holds no UTM value and no extra parameter. */
    @JvmStatic
    fun isSourceEmpty(source: TrafficSource): Boolean =
        listOf(source.source, source.medium, source.campaignName, source.campaignId, source.content, source.term)
            .all { it.isNullOrBlank() } && source.extras.isEmpty()
}
