package dicore

import dagger.hilt.internal.GeneratedComponentManager

/**
 * An owner of the application component: Hilt's managers reach the component through
 * [generatedComponent], the app's own code through [component].
 */
interface ComponentOwner : GeneratedComponentManager<Any> {
    fun component(): Any

    override fun generatedComponent(): Any = component()
}
