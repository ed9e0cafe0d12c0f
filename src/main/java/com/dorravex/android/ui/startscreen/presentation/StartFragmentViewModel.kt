package com.dorravex.android.ui.startscreen.presentation

import androidx.lifecycle.ViewModel
import com.dorravex.model.theme.base.LinkConfig
import config.VennSharedPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import startscreen.StartScreenItem

/**
 * The start screen, where the customer picks the home screen to open: the pick is stored in
 * [preferences] and its link handed to [linkHandler] for the screen to open.
 */
class StartFragmentViewModel(val preferences: VennSharedPreferences) : ViewModel() {
    val linkHandler = LinkHandler()

    /** Stores the choice [item]'s link as the home screen and hands it on to be opened (none without a link). */
    fun onItemClicked(item: StartScreenItem) {
        preferences.setSelectedHomeScreen(item.link)
        item.link?.let(linkHandler::handle)
    }

    class LinkHandler {
        private val mutableLinks = MutableSharedFlow<LinkConfig>(extraBufferCapacity = 1)
        val links: SharedFlow<LinkConfig> = mutableLinks.asSharedFlow()

        fun handle(link: LinkConfig) {
            mutableLinks.tryEmit(link)
        }
    }
}
