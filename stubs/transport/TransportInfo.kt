// Stand-in for the data transport library's transport context (not served on Maven Central): the
// backend an event goes to, its priority and its extras, made by a builder.
package transport

import priority.Priority

class TransportInfo(val backendName: String, val priority: Priority, val extras: ByteArray?) {
    class Builder {
        private var backendName: String? = null
        var priority: Priority = Priority.DEFAULT
        var extras: ByteArray? = null

        fun setBackendName(name: String?): Builder {
            backendName = name ?: throw NullPointerException("Null backendName")
            return this
        }

        fun build(): TransportInfo =
            TransportInfo(backendName ?: throw IllegalStateException("Missing backendName"), priority, extras)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
