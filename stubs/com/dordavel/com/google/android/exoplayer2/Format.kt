// Adapter: the repackaged ExoPlayer 2 Format is media3's (androidx.media3:media3-common).
package com.dordavel.com.google.android.exoplayer2

typealias Format = androidx.media3.common.Format
