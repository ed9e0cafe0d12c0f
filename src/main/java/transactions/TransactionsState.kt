package transactions

/** The loyalty transactions screen: loading, the customer's transactions, or a failure to load them. */
sealed class TransactionsState {
    object Loading : TransactionsState()

    object Error : TransactionsState()

    /** The customer's loyalty [transactions], newest first as they were loaded. */
    data class Success(val transactions: List<Transaction>) : TransactionsState()

    /** One change of the customer's points: its [id], [date], the [points] added (negative: taken) and the [total] after it. */
    data class Transaction(val id: String, val date: String, val points: Int, val total: Int)
}
