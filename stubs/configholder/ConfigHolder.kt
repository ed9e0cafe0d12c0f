// Stand-in for the Ometria SDK's configuration (its API token and application), under the name the
// app uses; the Ometria SDK isn't served on Maven Central. [kind] and [flag] are the arguments the
// app constructs it with.
package configholder

import android.app.Application

class ConfigHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    lateinit var apiToken: String
    lateinit var application: Application
}
