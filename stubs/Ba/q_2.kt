// The MoEngage SDK's track-event task under its minified name: the app's merged task
// app.core.logs.DelayedLoadingRunnable (its kind 8).
package Ba

typealias q_2 = app.core.logs.DelayedLoadingRunnable
