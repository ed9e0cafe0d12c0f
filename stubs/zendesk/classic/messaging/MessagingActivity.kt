// Stand-in for the Zendesk classic messaging SDK (not served on Maven Central): its messaging screen,
// which the app's click listener (ui.viewclick.ViewClickListener) uses as the context that opens the
// app's system settings.
package zendesk.classic.messaging

import android.app.Activity

class MessagingActivity : Activity()
