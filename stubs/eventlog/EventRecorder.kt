// Stand-in for the Facebook SDK's app events logger, under the name the app uses; the Facebook SDK
// isn't used here. [kind] is the argument the app constructs it with.
package eventlog

import android.content.Context

class EventRecorder(val context: Context, @JvmField val kind: Int)
