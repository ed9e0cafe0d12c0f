// Stand-in for the Checkout Sheet Kit's entry object (the kit is not on Maven Central) under its
// minified name: s0_2.a is the kit, whose a is the background colour of its checkout web views.
package Yb

import android.graphics.Color

private val kit = s0_2()

class s0_2 internal constructor() {
    var a: Int = Color.WHITE

    companion object {
        val a: s0_2
            get() = kit
    }
}
