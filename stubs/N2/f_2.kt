// Stand-in, under its minified name, for media3's DrmSessionEventListener (all its methods have
// defaults, none is overridden here).
package N2

interface f_2
