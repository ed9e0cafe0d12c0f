// Adapter: the zoomable library's (net.engawapg.lib:zoomable) canConsumeGesture callback under its
// minified name: asked with a gesture's pan and zoom whether the gesture may be consumed.
package Ac

import androidx.compose.ui.geometry.Offset

typealias e_2 = (Offset, Float) -> Boolean
