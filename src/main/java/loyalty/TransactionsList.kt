package loyalty

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.loyalty.TransactionsTheme
import labels.ThemedLabel
import transactions.TransactionsState

/**
 * The customer's loyalty transactions, a row each in the theme's cell: the date, the id, the
 * points (in the add, subtract or neutral label by their sign) and the total after them. Without a
 * cell theme no rows are drawn.
 */
@Composable
fun TransactionsList(state: TransactionsState.Success, theme: TransactionsTheme) {
    val cell = theme.cell ?: return
    LazyColumn(Modifier.fillMaxWidth()) {
        items(state.transactions) { transaction ->
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                ThemedLabel(Modifier.weight(1f), text = transaction.date, theme = cell.dateLabel)
                ThemedLabel(Modifier.weight(1f), text = transaction.id, theme = cell.idLabel)
                val points = transaction.points
                val pointsTheme = when {
                    points > 0 -> cell.addPointsLabel
                    points < 0 -> cell.subtractPointsLabel
                    else -> cell.neutralPointsLabel
                }
                ThemedLabel(Modifier.weight(1f), text = if (points > 0) "+$points" else points.toString(), theme = pointsTheme)
                ThemedLabel(Modifier.weight(1f), text = transaction.total.toString(), theme = cell.totalLabel)
            }
        }
    }
}
