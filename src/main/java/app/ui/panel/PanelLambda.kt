package app.ui.panel

/** Actions of a panel's view model ([model]); [role] picks the action. Role 19 closes the panel. */
class PanelLambda(private val model: Any?, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            19 -> (model as PanelViewModel).close()
        }
    }
}
