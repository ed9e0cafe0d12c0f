package com.dorravex.presentation.discover

import androidx.lifecycle.ViewModel
import config.VennConfig

/**
 * View model of the category list that the search screen shows; the categories follow [vennConfig].
 */
class CategoryViewModel(val vennConfig: VennConfig) : ViewModel()
