// Stand-in for Compose UI's InputMethodManagerImpl (internal to the library) under its minified name: the view b
// whose system input method manager it uses (b_2's role 25 gets that manager).
package io.sentry

import android.view.View

class E0_2(@JvmField val b: View)
