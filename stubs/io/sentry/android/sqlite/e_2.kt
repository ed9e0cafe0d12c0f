// Stand-in for Sentry's SentrySupportSQLiteDatabase (io.sentry:sentry-android-sqlite) under its minified name:
// a is the androidx.sqlite database it wraps, which its query span hands each query on to.
package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

class e_2(@JvmField val a: SupportSQLiteDatabase)
