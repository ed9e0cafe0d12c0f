// Stand-in for the Intercom SDK (not served on Maven Central): only what the app's click listener
// (ui.viewclick.ViewClickListener) calls.
package io.intercom.android.sdk.databinding

import android.widget.EditText

/** The article search screen's layout: its search field. */
class IntercomActivityArticleSearchBinding(val searchField: EditText)
