package disupply

import android.app.Application
import app.di.generated.AppComponent
import config.ConfigHolder
import dagger.hilt.android.internal.managers.ComponentSupplier
import host.ContextHolder
import modules.ConfigModule

/** Supplies the application component of [application]; [kind] 14 is the only supply there is. */
class AppComponentSource(private val application: Application, private val kind: Int) : ComponentSupplier {
    override fun get(): Any = when (kind) {
        14 -> AppComponent(ContextHolder(application), ConfigHolder(), ConfigModule())
        else -> throw AssertionError(kind)
    }
}
