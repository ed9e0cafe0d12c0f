package actions

import optionsheet.OptionSheetState

/** A sheet's cancel action; [role] 11 closes the option sheet [sheet], 27 the action sheet (the same state). */
class ActionLambda(private val sheet: Any?, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            11, 27 -> (sheet as OptionSheetState).invoke()
        }
    }
}
