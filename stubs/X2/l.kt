// Stand-in, under its minified name, for media3's extension loader of DefaultExtractorsFactory: a
// looks up the extension extractor's constructor (ClassNotFoundException when it is missing).
package X2

import java.lang.reflect.Constructor

class l(private val className: String, private vararg val parameterTypes: Class<*>) {
    fun a(): Constructor<out o_2>? =
        Class.forName(className).asSubclass(o_2::class.java).getConstructor(*parameterTypes)
}
