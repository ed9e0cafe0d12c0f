// Stand-in, under its minified name, for media3's MediaSourceList: i the listener that the
// forwarded media source events reach, j the handler they are posted on.
package K2

class X_2(@JvmField val i: R2.B_2, @JvmField val j: E2.x_2)
