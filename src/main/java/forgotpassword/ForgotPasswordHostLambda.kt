/*
 * Chooses what to compose from an arity and an untyped host reference. With arity 0, the host is
 * cast to the fragment and the forgot-password content is rendered inside the scaffold with the
 * fragment's config and strings. Any other arity casts the host to a PagerState instead.
 */
package forgotpassword

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import scaffold.invokeScaffoldLambda

@OptIn(ExperimentalFoundationApi::class)
class ForgotPasswordHostLambda(
    private val arity: Int,
    private val hostRef: Any,
) {
    @Composable
    operator fun invoke(page: Int = 0) {
        when (arity) {
            0 -> {
                // With arity 0, a host of any other type throws ClassCastException here.
                val hostFragment = hostRef as ForgotPasswordFragment
                invokeScaffoldLambda(
                    vennConfig = hostFragment.vennConfig,
                    theResourceProvider = hostFragment.resourceProvider,
                ) {
                    ForgotPasswordContent(
                        fragment = hostFragment
                    ).invoke()
                }
            }

            else -> {
                val pagerState = hostRef as PagerState
                pagerState.r.g(pagerState.i(page))
            }
        }
    }
}
