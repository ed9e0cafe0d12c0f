// Stand-in for the multipart body's length check (see multipart.MultipartBody): an upload left in the body
// has no length known beforehand, and the failure names the next one.
package failures

object Failures {
    @JvmStatic
    fun nextFailure(uploads: Iterator<*>): Throwable =
        IllegalStateException("The length of the upload ${uploads.next()} is not known before it is sent")
}
