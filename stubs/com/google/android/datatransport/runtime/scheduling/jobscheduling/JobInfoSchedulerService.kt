// Stand-in for the data transport library's upload job (not served on Maven Central): it has no events to
// upload, so a started job is done at once; a is the job scheduler of the service's last job.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService

class JobInfoSchedulerService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        a = getSystemService(JobScheduler::class.java)
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        @JvmField
        var a: JobScheduler? = null
    }
}
