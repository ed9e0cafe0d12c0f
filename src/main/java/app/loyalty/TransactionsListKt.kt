package app.loyalty

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.theme.loyalty.TransactionsCellTheme
import labels.invokeComposable
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayout
import app.lazylist.ComposeContentLambda
import app.lazylist.LoyaltyState
import com.dorravex.model.theme.loyalty.TransactionsTheme

/** The loyalty transactions list's parts, called by their compiled facade with an explicit composer. */
object TransactionsListKt {
    /**
     * One transaction's row, laid out by a ConstraintLayout whose content is lazylist's
     * ComposeContentLambda case 0: its date and id, the points it added or took (in the add, subtract or
     * neutral label by the change's sign) and the points total after it.
     */
    @JvmStatic
    fun TransactionCell(transaction: LoyaltyTransactions, theme: TransactionsCellTheme, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val contentTracker = remember { mutableStateOf<Any?>(Unit, neverEqualPolicy()) }
            val recomposeScope = currentRecomposeScope
            ConstraintLayout(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                ComposeContentLambda(contentTracker, y1.g_2(this), recomposeScope::invalidate, theme, transaction, 0)
                    .invoke(currentComposer, 0)
            }
        }

    /**
     * The customer's loyalty transactions from the loyalty screen's [state]: a [TransactionCell] each
     * in the theme's cell (none without one), a spinner while it loads, nothing when it failed.
     */
    @JvmStatic
    fun TransactionsList(state: LoyaltyState, theme: TransactionsTheme, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            when (state) {
                is LoyaltyState.Loading -> CircularProgressIndicator()
                is LoyaltyState.Loaded -> theme.cell?.let { cell ->
                    Column { state.data.transactions.orEmpty().forEach { TransactionCell(it, cell, currentComposer, 0) } }
                }
                else -> {}
            }
        }
}
