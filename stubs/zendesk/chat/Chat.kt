// Stand-in for the Zendesk Chat SDK's entry (zendesk.chat.Chat), which Maven Central doesn't serve.
// It keeps the account key it was started with; no chat is opened.
package zendesk.chat

import android.content.Context

enum class Chat {
    INSTANCE;

    @Volatile var accountKey: String? = null
        private set

    fun init(context: Context, accountKey: String) {
        this.accountKey = accountKey
    }
}
