// The MoEngage SDK's background job under the name the app's event handler uses: the stand-in tasks.Job.
package task

typealias BackgroundJob = tasks.Job
