// Adapter: Coil's view size resolver (coil.size.ViewSizeResolver; ViewSizeResolver(view) makes the
// library's internal RealViewSizeResolver) under its minified name; a is the view whose size it
// waits for.
package Jg

import android.view.View
import coil.size.ViewSizeResolver

typealias f_2 = ViewSizeResolver<*>

/** view */
val ViewSizeResolver<*>.a: View get() = this.view
