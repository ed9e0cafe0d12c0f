// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the base of its views, which inflates the view's binding when it is made.
package io.channel.plugin.android.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseView<B : Any>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    @Suppress("LeakingThis")
    val binding: B = initBinding()

    abstract fun initBinding(): B
}
