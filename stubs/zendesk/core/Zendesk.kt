// Stand-in for the Zendesk SDK's core entry (zendesk.core.Zendesk), which Maven Central doesn't
// serve. It keeps its settings and identity; nothing is sent.
package zendesk.core

import android.content.Context

enum class Zendesk {
    INSTANCE;

    @Volatile var zendeskUrl: String? = null
        private set
    @Volatile var applicationId: String? = null
        private set
    @Volatile var oauthClientId: String? = null
        private set
    @Volatile private var currentIdentity: Identity? = null

    val isInitialized: Boolean get() = zendeskUrl != null

    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        this.zendeskUrl = zendeskUrl
        this.applicationId = applicationId
        this.oauthClientId = oauthClientId
    }

    fun setIdentity(identity: Identity) {
        currentIdentity = identity
    }

    fun getIdentity(): Identity? = currentIdentity
}
