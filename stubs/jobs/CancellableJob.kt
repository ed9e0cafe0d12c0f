// Adapter: kotlinx.coroutines' Job under the name the merged com.auth0.android.request.internal.b_2 uses.
package jobs

typealias CancellableJob = kotlinx.coroutines.Job
