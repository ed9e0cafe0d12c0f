// Stand-in, under its minified name, for the MoEngage push SDK's repository log lines (the SDK isn't
// served on Maven Central); kind picks the line, repository is not read.
package Jb

class a_2(private val repository: Any?, private val kind: Int) : Function0<String> {
    override fun invoke(): String =
        when (kind) {
            9 -> "PushBase_8.3.0_PushBaseRepository updatePushPermissionRequestCount() : "
            else -> "PushBase_8.3.0_PushBaseRepository "
        }
}
