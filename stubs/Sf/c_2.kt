// Stand-in, under its minified name, for the Zendesk SDK's StringUtils: b is hasLength.
package Sf

object c_2 {
    @JvmStatic
    fun b(value: String?): Boolean = !value.isNullOrEmpty()
}
