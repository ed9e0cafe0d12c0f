// Stand-in, under its minified name, for the Facebook SDK's report file filter (the SDK isn't served): kind 4
// takes the crash shield reports (shield_report_*.json), any other kind every JSON report.
package K5

import java.io.File
import java.io.FilenameFilter

class a_2(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean =
        name.endsWith(".json") && (kind != 4 || name.startsWith("shield_report_"))
}
