package sections

/** A page section: its [title] and the [link] a tap on it opens. */
data class SectionModel(val title: String?, val link: String?)
