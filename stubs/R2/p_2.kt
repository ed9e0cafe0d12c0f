// Stand-in, under its minified name, for media3's LoadEventInfo (passed on unread here).
package R2

open class p_2
