package settings

import com.dorravex.android.startup.MainActivity

/** An action of the settings screen, [role] picking it. Role 0: its back icon: back to the screen before, through the app's router. */
class SettingsActionLambda(private val fragment: SettingsFragment, private val role: Int) : () -> Unit {
    override fun invoke() {
        check(role == 0) { "No settings action role $role" }
        (fragment.requireActivity() as MainActivity).router.goBack()
    }
}
