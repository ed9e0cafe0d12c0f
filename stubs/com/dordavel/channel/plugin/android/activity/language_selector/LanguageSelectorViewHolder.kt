// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.activity.language_selector

import android.view.View

/** The chat's language list. */
class LanguageSelectorViewHolder {
    /** One language of the list, by its [language] code; a tap selects it. */
    class LanguageEntry(val language: String) {
        companion object {
            @JvmStatic
            fun a(entry: LanguageEntry, onSelected: (Any?) -> Unit, view: View?) = onSelected(entry.language)
        }
    }
}
