package rewards

/**
 * What the rewards sheet shows: its [title], the customer's [points], what the rewards are
 * ([description]) and the action at its foot ([actionTitle], running [onAction]).
 */
data class RewardsState(
    val title: String?,
    val points: Int?,
    val description: String?,
    val actionTitle: String?,
    val onAction: () -> Unit,
)
