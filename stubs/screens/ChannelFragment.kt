// Stand-in for the ChannelIO chat SDK's fragment (not served on Maven Central), under the name the
// app's click listener (ui.viewclick.ViewClickListener) uses: its back button pops it off its parent's
// back stack.
package screens

import androidx.fragment.app.Fragment

open class ChannelFragment : Fragment()
