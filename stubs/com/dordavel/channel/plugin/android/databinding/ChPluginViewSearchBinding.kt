// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the binding of its search view's layout (one search field), built in code.
package com.dordavel.channel.plugin.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.view.layout.WatchedEditText

class ChPluginViewSearchBinding(val root: View, val chTextFieldViewSearchKeyword: WatchedEditText) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ChPluginViewSearchBinding {
            val field = WatchedEditText(inflater.context)
            if (attachToParent) parent.addView(field)
            return ChPluginViewSearchBinding(field, field)
        }
    }
}
