// Adapter: the platform's frame metrics listener (android.view.Window.OnFrameMetricsAvailableListener) under the
// name com.adjust.sdk.a_2 uses.
package framemetrics

typealias FrameMetricsListener = android.view.Window.OnFrameMetricsAvailableListener
