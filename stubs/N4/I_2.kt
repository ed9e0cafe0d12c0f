// Stand-in, under its minified name, for a Lottie value type (held and handed back unread).
package N4

open class I_2
