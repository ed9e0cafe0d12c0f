// Stand-in for a frame of Sentry's session replay cache (sentry-android-replay isn't served): a the screenshot
// file, b the time it was taken (epoch milliseconds).
package io.sentry.android.replay

import java.io.File

class i_2(@JvmField val a: File, @JvmField val b: Long)
