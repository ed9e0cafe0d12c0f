package screen

import androidx.compose.runtime.Composer
import host.VennComposeHost

/**
 * A hosted screen's content, [role] picking it. Role 1: the [screen]'s content (a composable of the
 * composer and its flags) as the [host] hosts it, under the host's config and resources.
 */
class HostContentLambda(private val role: Int, private val screen: Function2<Composer, Int, *>, private val host: VennComposeHost) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        check(role == 1) { "No hosted content role $role" }
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        screen.invoke(composer, 0)
    }
}
