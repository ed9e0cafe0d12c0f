/*
 * Maps caseIndex to log text for database migration, API calls, authority checks, authorization
 * and device registration, and builds it only when invoked. Indices 0 to 27 each have a fixed
 * entry, and every other value, negatives included, falls to the else text. Most entries are bare
 * method prefixes that end in a colon with nothing after it, and one index returns an object
 * instead of text.
 */
package app.core.logging

import device.FetchByNameCont

class CoreLogMessage(val caseIndex: Int) : () -> Any {
    /**
     * The return type is Any rather than String because index 24 yields an object, not text.
     */
    override fun invoke(): Any =
        when (caseIndex) {
0 -> "Core_DatabaseMigrationHelper migrateDataPointsTable() : "
1 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : will migrate data"
2 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : migration completed"
3 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : "
4 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : will migrate data"
5 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : migration completed"
6 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : "
7 -> "Core_ApiManager authorizeDevice() : "
8 -> "Core_ApiManager configApi() : "
9 -> "Core_ApiManager deviceAdd() : "
10 -> "Core_ApiManager fetchAuthorities(): "
11 -> "Core_ApiManager reportAdd(): "
// Indices 11 and 12 give identical reportAdd text and 13 differs only by a space, so the output
// alone does not show which index produced it.
12 -> "Core_ApiManager reportAdd(): "
13 -> "Core_ApiManager reportAdd() : "
14 -> "Core_ApiManager sendLog() : "
// Index 15 repeats the deviceAdd text of index 9 exactly.
15 -> "Core_ApiManager deviceAdd() : "
16 -> "Core_AuthorityHandler isAuthorityBlocked(): "
// Index 17 repeats the text of index 16.
17 -> "Core_AuthorityHandler isAuthorityBlocked(): "
18 -> "Core_AuthorityHandler markAuthorityBlocked(): changing authority state"
19 -> "Core_AuthorityHandler markAuthorityBlocked(): adding authority in blacklisted authorities"
20 -> "Core_AuthorityHandler markAuthorityBlocked(): "
21 -> "Core_AuthorizationHandler getToken(): Authorization is not enabled"
22 -> "Core_AuthorizationHandler onSdkStateChanged(): checks failed, cannot process further"
23 -> "Core_AuthorizationHandler onSdkStateChanged(): Will validate device if needed"
// This branch builds and returns a new FetchByNameCont instance on every call instead of a string.
24 -> FetchByNameCont()
25 -> "Core_DeviceAddHandler registerDevice() : Device add is already in progress, will not make another call."
26 -> "Core_DeviceAddHandler registerDevice() : "
27 -> "Core_DeviceAddHandler registerToken() : "
else -> "Core_DeviceAddHandler registerToken() : pending or Another request already in progress"
        }
}
