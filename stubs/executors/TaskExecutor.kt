// Stand-in for the Ometria SDK's thread pool executor, under the name the app uses; the SDK isn't
// served on Maven Central. A plain ThreadPoolExecutor; [kind] is the extra argument the app passes.
package executors

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskExecutor(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit,
    workQueue: BlockingQueue<Runnable>,
    @JvmField val kind: Int,
) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue)
