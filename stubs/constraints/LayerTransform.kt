// Adapter: constraintlayout-core's WidgetFrame (androidx.constraintlayout.core.state: a laid out widget's pivot,
// rotations, translations, scales and alpha, NaN where unset) under the name app/ui/callbacks3/CallbackDispatcher.kt uses.
package constraints

typealias LayerTransform = androidx.constraintlayout.core.state.WidgetFrame
