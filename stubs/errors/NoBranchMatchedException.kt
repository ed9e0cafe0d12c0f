// Adapter: kotlin.NoWhenBranchMatchedException, thrown when a `when` over a sealed type meets a
// subtype it has no branch for; the Int is the minified constructor's unused marker argument.
package errors

class NoBranchMatchedException(@Suppress("UNUSED_PARAMETER") marker: Int) : NoWhenBranchMatchedException()
