// Stand-in for the MoEngage SDK's report batch (the SDK can't be had): the data points of one batch, its
// metadata and the user's identifiers.
package batch

import entities.DataPointEntity

class ReportBatch(
    val dataPoints: List<DataPointEntity>,
    val batchMeta: BatchMeta,
    val identifiers: SdkIdentifiers,
)
