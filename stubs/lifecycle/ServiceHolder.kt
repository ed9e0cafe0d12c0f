// Hilt's dagger.hilt.android.internal.managers.ServiceComponentManager under another name (that
// class is final): builds the service's component once, from the application's component.
package lifecycle

import android.app.Service
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class ServiceHolder(service: Service) : GeneratedComponentManager<Any> {
    private val manager = ServiceComponentManager(service)

    override fun generatedComponent(): Any = manager.generatedComponent()
}
