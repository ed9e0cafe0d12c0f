// Stand-in for the MoEngage SDK's record of a started activity (the SDK isn't served on Maven
// Central): the activity's class name and its intent's data and extras.
package lifecycle

import android.net.Uri
import android.os.Bundle

class ActivityMeta(val activityName: String, val uri: Uri?, val extras: Bundle?)
