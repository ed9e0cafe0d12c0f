package app.media

import android.content.Context

/**
 * The app's media cache for the video players of the screens (handed down to the composables that
 * play videos); it belongs to the application [context].
 */
class Media3Cache(val context: Context)
