// Stand-in, under its minified name, for the Play services measurement SDK's flag-override table
// (an obfuscated internal): b holds, by flag name, the overrides given as system properties named
// "measurement.<flag>", read when the class loads.
package S8

object r0_2 {
    @JvmField
    val b: Map<String, String> =
        System.getProperties().stringPropertyNames()
            .filter { it.startsWith("measurement.") }
            .associate { it.removePrefix("measurement.") to System.getProperty(it) }
}
