// Adapter: okio's File.toOkioPath() under the static name the code uses.
package paths

import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

object PathFactory {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}
