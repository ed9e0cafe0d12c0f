package screens

/** A simple screen: its [title] and its [lines] of text. */
data class ScreenModel(val title: String?, val lines: List<String>)
