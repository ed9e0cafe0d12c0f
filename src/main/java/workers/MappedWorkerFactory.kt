package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * Builds the app's workers that need injected arguments. [providers] maps a worker's class name to
 * the provider of its [Creator]; for any other class it returns null, so WorkManager falls back to
 * its default reflective construction.
 */
class MappedWorkerFactory(private val providers: Map<*, *>) : WorkerFactory() {
    /** Builds one kind of worker with its injected arguments. */
    fun interface Creator {
        fun create(appContext: Context, params: WorkerParameters): ListenableWorker
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val provider = providers[workerClassName] as? Provider<*> ?: return null
        return (provider.get() as Creator).create(appContext, workerParameters)
    }
}
