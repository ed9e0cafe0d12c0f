// Stand-in for the Zendesk Support SDK's entry (zendesk.support.Support), which Maven Central doesn't
// serve. It keeps the Zendesk it was started with.
package zendesk.support

import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    @Volatile var zendesk: Zendesk? = null
        private set

    val isInitialized: Boolean get() = zendesk != null

    fun init(zendesk: Zendesk) {
        this.zendesk = zendesk
    }
}
