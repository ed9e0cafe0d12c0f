package screen

import android.content.Context

/**
 * The app's resources for view models that need them outside a screen (MainActivityViewModel's
 * resourceProvider), taken from the application [context].
 */
class ScreenState(val context: Context)
