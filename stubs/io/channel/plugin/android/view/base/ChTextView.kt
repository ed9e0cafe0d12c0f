// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the text view of its views, whose colour can be given as a colour spec.
package io.channel.plugin.android.view.base

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import io.channel.plugin.android.model.color.ColorSpec

class ChTextView(context: Context) : AppCompatTextView(context) {
    fun setTextColor(spec: ColorSpec) {
        setTextColor(ChFrameLayout.themedColor(context, spec))
    }
}
