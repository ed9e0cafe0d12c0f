package app.ui.navigation

import navigation.NavigationIcon

/**
 * Click actions of the store locator's navigation icon; [role] picks the action. Role 0: leaves the
 * chosen store, back to the list of stores ([icon]'s view model).
 */
class NavigationIconLambda(private val icon: Any?, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            0 -> (icon as NavigationIcon).viewModel.selectStore(null)
        }
    }
}
