// Adapter: androidx.sqlite's SupportSQLiteQuery under the short name that app/actions/SwitchLambda.kt uses.
package sqlite

typealias SqliteQuery = androidx.sqlite.db.SupportSQLiteQuery
