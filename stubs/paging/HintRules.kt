// Stand-in for paging-common's rule of which viewport hint a direction keeps (internal there; the hint
// stand-in, paging/Hints.kt, carries no positions): a hint replaces the direction's last one unless it is
// that same hint.
package paging

object HintRules {
    fun shouldReplace(hint: ViewportHint, previous: ViewportHint?, direction: LoadDirection): Boolean =
        previous == null || previous !== hint
}
