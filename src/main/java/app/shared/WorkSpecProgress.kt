/*
 * Pairs a work spec id with its progress data.
 */
package app.shared

import workdata.WorkData

class WorkSpecProgress(
    @JvmField val workSpecId: String,
    @JvmField val progress: WorkData
)
