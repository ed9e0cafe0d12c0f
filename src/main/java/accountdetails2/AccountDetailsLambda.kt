/*
 * Wraps the captured arguments of one of two account-details composables so the Compose runtime
 * can call it again with a new composer. `$id` 0 reruns AccountDetailsView and any other id reruns
 * AccountDetailsScreen, both with the same view model, callbacks, state, nullable theme and
 * composer.
 */
package accountdetails2

import accountdetailsscreen.AccountDetailsScreen
import accountdetailsview.AccountDetailsView
import app.di.generated.AccountDetailsActions
import androidx.compose.runtime.Composer
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags
import accountstate.AccountDetailsState

class AccountDetailsLambda(
    val `$viewModel`: AccountDetailsViewModel,
    val `$callbacks`: AccountDetailsActions,
    val `$state`: AccountDetailsState,
    val `$theme`: AccountDetailsTheme?,
    val `$changed`: Int,
    val `$id`: Int,
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(p0: Composer?, p1: Int) {
    // Restarts the composable with the captured arguments; bit 1 marks the call as forced.
    when (this.`$id`) {
      // The Int argument p1 is ignored; the flags always come from the stored `$changed`, with its
      // lowest bit set before updateChangedFlags.
      0 -> AccountDetailsView(this.`$viewModel`, this.`$callbacks`, this.`$state`, this.`$theme`, p0,
          updateChangedFlags(this.`$changed` or 1)
      )
      else -> AccountDetailsScreen(this.`$viewModel`, this.`$callbacks`, this.`$state`, this.`$theme`, p0,
          updateChangedFlags(this.`$changed` or 1)
      )
    }
  }
}
