/*
 * Produces a log line carrying the batch id when invoked: caseIndex 0 is for delete, 1 is for
 * update and any other value is for write.
 */
package app.core.logging

import entities.BatchEntity
import repository.LocalRepository

class BatchLogMessage(val repository: LocalRepository,val batch: BatchEntity, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any =
        when (caseIndex) {
            // Example: a batch with id 7 and caseIndex 0 yields a line ending "batch-id: 7".
            0 -> "Core_LocalRepositoryImpl deleteBatch() : Deleting Batch, batch-id: ${batch.id}"
            1 -> "Core_LocalRepositoryImpl updateBatch() : Updating batch, batch-id: ${batch.id}"
            else -> "Core_LocalRepositoryImpl writeBatch() : Batch-id: ${batch.id}"
        }
}
