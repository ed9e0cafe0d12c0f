// Adapter: kotlinx.coroutines' launch in static form (the coroutines.Builders adapter) under the name the merged click
// lambda uses.
package async

typealias Launchers = coroutines.Builders
