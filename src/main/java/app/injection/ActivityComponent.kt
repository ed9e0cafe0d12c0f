package app.injection

import com.dorravex.android.ui.LockoutActivity

/** The activity component's member injection of the activities that inject through it. */
interface ActivityComponent {
    fun injectLockoutActivity(activity: LockoutActivity)
}
