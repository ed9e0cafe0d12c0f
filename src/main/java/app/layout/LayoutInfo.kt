package app.layout

import androidx.compose.ui.text.TextLayoutResult

/** A shown text's latest [layout], none until it has been laid out. */
class LayoutInfo {
    var layout: TextLayoutResult? = null
}
