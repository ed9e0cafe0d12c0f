/*
 * Produces upgrade-step log text for a DatabaseHelper, led by its tag and chosen by messageId. Id
 * 0 reports upgradeToVersion20 as completed, ids 1 to 10 name steps for versions 3 to 8, and every
 * other id names upgradeToVersion9.
 */
package app.database

class UpgradeLogMessage(
    val databaseHelper: DatabaseHelper,
    val messageId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (messageId) {
            0 -> return "${databaseHelper.tag} upgradeToVersion20() : completed"
            1 -> return "${databaseHelper.tag} upgradeToVersion3() : "
            2 -> return "${databaseHelper.tag} upgradeToVersion3() : "
            3 -> return "${databaseHelper.tag} upgradeToVersion5() : "
            // Ids 4 and 8 end without the trailing colon that their paired ids 3 and 7 carry.
            4 -> return "${databaseHelper.tag} upgradeToVersion5() "
            5 -> return "${databaseHelper.tag} upgradeToVersion6() : "
            6 -> return "${databaseHelper.tag} upgradeToVersion6() : "
            7 -> return "${databaseHelper.tag} upgradeToVersion7() : "
            8 -> return "${databaseHelper.tag} upgradeToVersion7() "
            9 -> return "${databaseHelper.tag} upgradeToVersion8() : "
            10 -> return "${databaseHelper.tag} upgradeToVersion8() : "
            else -> return "${databaseHelper.tag} upgradeToVersion9() : "
        }
    }

}
