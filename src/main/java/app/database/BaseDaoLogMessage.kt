/*
 * Builds a fixed Core_BaseDao log prefix chosen by messageId. Ids 0 to 3 name delete, insert,
 * query and queryNumEntries, and any other id names update.
 */
package app.database

import app.database.DatabaseAdapter.Database as q0_2

class BaseDaoLogMessage(
    val dao: q0_2,
    val messageId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (messageId) {
            0 -> return "Core_BaseDao delete() : "
            1 -> return "Core_BaseDao insert() : "
            2 -> return "Core_BaseDao query() : "
            3 -> return "Core_BaseDao queryNumEntries() : "
            else -> return "Core_BaseDao update() : "
        }
    }

}
