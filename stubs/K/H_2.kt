// Stand-in, under its minified name, for Compose foundation's ContentInViewNode (internal to the
// library) as the bring-into-view scroll reads it: p its reverseDirection, o its scrolling logic.
package K

internal class H_2(@JvmField val p: Boolean, @JvmField val o: f1_2)
