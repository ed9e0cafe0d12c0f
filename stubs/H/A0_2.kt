// Stand-in, under its minified name, for media3's MediaLoadData (passed on unread here).
package H

open class A0_2
