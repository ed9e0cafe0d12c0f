package io.sentry.config

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A header's [image] with its [labels]: laid over the image when [overlayLabels], else under it.
 */
@Composable
fun a(modifier: Modifier, overlayLabels: Boolean, image: @Composable () -> Unit, labels: @Composable () -> Unit) {
    if (overlayLabels) {
        Box(modifier, contentAlignment = Alignment.Center) {
            image()
            labels()
        }
    } else {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            image()
            labels()
        }
    }
}
