package com.dorravex.model.shared

import android.content.Context

/**
 * What product images are shown with: the app's Context, from which the image composables read the display
 * size and the saved settings. One instance for the app, handed out by the DI component (AppComponent.imageStore)
 * to the view models and fragments that draw product images.
 */
class ImagePreferenceContext(val context: Context)
