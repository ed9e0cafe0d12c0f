package accountdetails

/**
 * The back arrow's click as a `() -> Unit` (what a clickable modifier takes); [role] 0 navigates back
 * from [owner]'s screen through [BackNavigationAction]'s kind 0, which is typed `() -> Any`.
 */
class BackButtonLambda(private val owner: Any?, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            0 -> BackNavigationAction(owner as AccountDetailsFragment2, 0).invoke()
        }
    }
}
