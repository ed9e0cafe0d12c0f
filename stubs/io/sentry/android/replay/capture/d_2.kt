// Stand-in for the video capture of Sentry's session replay (sentry-android-replay isn't served): [h] is the value
// that its lazy reader (com.auth0.android.request.internal.b_2's role 16) hands out.
package io.sentry.android.replay.capture

class d_2(@JvmField val h: Any?)
