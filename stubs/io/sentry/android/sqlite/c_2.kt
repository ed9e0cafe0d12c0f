// Stand-in for Sentry's SentryCrossProcessCursor (io.sentry:sentry-android-sqlite, not served here) under its
// minified name: a is the cursor it wraps, which its spans hand each call on to.
package io.sentry.android.sqlite

import android.database.CrossProcessCursor

class c_2(@JvmField val a: CrossProcessCursor)
