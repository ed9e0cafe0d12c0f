// Adapter: the composition local of the platform's view configuration under the name the code uses.
package platform

import androidx.compose.ui.platform.LocalViewConfiguration

val LocalPlatformService = LocalViewConfiguration
