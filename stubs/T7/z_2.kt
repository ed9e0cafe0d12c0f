// Stand-in, under its minified name, for the Play services measurement SDK's flag-value supplier
// (an obfuscated internal): zza gives the value.
package T7

interface z_2 {
    fun zza(): Any?
}
