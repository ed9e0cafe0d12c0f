package work

import androidx.work.Configuration
import workers.MappedWorkerFactory

/**
 * WorkManager's on-demand configuration: WorkManager initialises itself from the application when
 * it implements this, and builds every worker through the application's [workerFactory].
 */
interface WorkConfigProvider : Configuration.Provider {
    val workerFactory: MappedWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
