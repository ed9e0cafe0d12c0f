// Stand-in for Compose UI's TextInputServiceAndroid (internal to the library) under the name the merged
// com.auth0.android.request.internal.b_2 uses: the view whose base input connection b_2's role 26 makes.
package textinput

import android.view.View

class InputHost(@JvmField val view: View)
