package app.database

/**
 * The analytics SDK's database helper; [tag] heads its log lines.
 */
class DatabaseHelper {
    val tag = "Core_DatabaseHelper"
}
