package dimanager

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier

/** Creates the application component once, on first use, through Hilt's ApplicationComponentManager. */
class ComponentManager(supplier: ComponentSupplier) {
    private val manager = ApplicationComponentManager(supplier)

    fun component(): Any = manager.generatedComponent()
}
