// Stand-in, under its minified name, for media3's Extractor type.
package X2

interface o_2
