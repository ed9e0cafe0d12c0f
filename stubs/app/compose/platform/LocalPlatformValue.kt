// Adapter: Compose UI's LocalPinnableContainer (the local that foundation's focusable node reads to
// pin its item while focused) under the name the code uses.
package app.compose.platform

import androidx.compose.ui.layout.LocalPinnableContainer

val LocalPlatformValue = LocalPinnableContainer
