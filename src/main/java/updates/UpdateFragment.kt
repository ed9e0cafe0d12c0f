/*
 * Builds the app update screen as a ComposeView whose content hands the fragment and a remembered
 * started flag to ComposeLambda. UpdateBody reads the store config through the activity's router
 * and shows its system message. When a store link is set, it also shows a button that marks the
 * flag and opens the link. UpdateContent draws a bold title from the same config's call-to-action
 * text and skips recomposition when its inputs are unchanged.
 */
package updates

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lazylist.ComposeLambda
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.SystemInfo
import kotlin.jvm.internal.Lambda
import labels.invokeComposable

/**
 * The app update screen (ComposeLambda role 6): the store config's system message, and its button
 * ([SystemInfo.cta]) that opens the app's store page ([SystemInfo.ctaLinkAndroid]).
 */
class UpdateFragment : BaseFragment() {

    /** The store config's update settings. */
    val systemInfo: SystemInfo?
        get() = (requireActivity() as MainActivity).router.configSource.config().systemInfo

    override fun getScreenName(): String = "update"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Remembered so the flag survives recomposition; it starts false, and only
                // UpdateBody's button sets it.
                val started = remember { mutableStateOf<Any?>(false) }
                ComposeLambda(6, this@UpdateFragment, started).invoke(currentComposer, 0)
            }
        }

    /** The message and the store button; [started] turns true once the store page was opened. */
    @Composable
    fun UpdateBody(modifier: Modifier, started: MutableState<Any?>) {
        // Read once, since each read of systemInfo goes back through the activity's router to the
        // config.
        val info = systemInfo
        Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            info?.systemMessage?.let { Text(it) }
            val link = info?.ctaLinkAndroid
            // With no link the screen shows only the message (or nothing), because the button
            // would have nowhere to go.
            if (link != null) {
                // The flag is set before the store intent is sent, and the label falls back to the
                // raw link when no call-to-action text is set.
                Button(onClick = {
                    started.value = true
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }) { Text(info.cta ?: link) }
            }
        }
    }
}

/** The update screen's top bar: role 0, its title, the config's button text. */
class UpdateContent(private val fragment: UpdateFragment, private val role: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two change bits equal to 2 mean no input changed, so when the composer allows
        // skipping, the previous output is kept.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Without a call-to-action text the bar emits no title at all.
        val title = fragment.systemInfo?.cta ?: return
        invokeComposable(composer) { Text(title, Modifier.padding(16.dp), fontWeight = FontWeight.Bold) }
    }
}
