// Adapter: the short member that io.sentry.h1_2 calls on Compose UI's LayoutNodeLayoutDelegate (internal to
// the library): coordinator() is the layout coordinates of its outer coordinator.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package io.sentry

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNodeLayoutDelegate

fun LayoutNodeLayoutDelegate.coordinator(): LayoutCoordinates = outerCoordinator.coordinates
