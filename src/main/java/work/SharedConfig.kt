package work

/** A client's [id] and access [token] as one component shares them (nothing in the build makes one yet). */
data class SharedConfig(val id: String, val token: String)

/** The plain copy of a [SharedConfig] ([app.ui.components.toPlainConfig]). */
data class PlainConfig(val id: String, val token: String)
