package com.dorravex.android.ui.pdp.bundles

import androidx.lifecycle.ViewModel

/**
 * View model of the screen that picks the products of a bundle. It takes no dependencies; no
 * screen reads from it yet.
 */
class ChooseProductBundleViewModel : ViewModel()
