// Adapter: the continuation that Compose's Recomposer resumes when work is ready (kotlinx.coroutines'
// CancellableContinuation of Unit) under the name the merged com.auth0.android.request.internal.b_2 uses.
package coroutines

typealias FrameContinuation = kotlinx.coroutines.CancellableContinuation<Unit>
