package app.toolbar

import androidx.fragment.app.FragmentActivity

/** The activity's toolbar owner, injected into the screens that show the app's toolbar. */
class ToolbarHandler(val activity: FragmentActivity)
