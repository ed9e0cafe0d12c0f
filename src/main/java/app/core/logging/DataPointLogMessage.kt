/*
 * Formats a data point log line when invoked: caseIndex 0 pretty-prints the JSON details through
 * AppUtils, and any other index prints the whole entity through its toString.
 */
package app.core.logging

import app.util.AppUtils
import entities.DataPointEntity
import repository.LocalRepository

class DataPointLogMessage(val repository: LocalRepository,val dataPoint: DataPointEntity,val caseIndex: Int) : () -> Any {
    override fun invoke(): Any =
        when (caseIndex) {
            0 -> "Core_LocalRepositoryImpl addEvent() Event \n: ${AppUtils.prettyPrintJson(dataPoint.details)}"
            else -> "Core_LocalRepositoryImpl deleteDataPoint() : Deleting data point: $dataPoint"
        }
}
