// Adapter: the pre-draw listener that Coil's ViewSizeResolver adds while it waits for a view's
// size, under its minified name: a ViewTreeObserver.OnPreDrawListener.
package I4

typealias k_2 = android.view.ViewTreeObserver.OnPreDrawListener
