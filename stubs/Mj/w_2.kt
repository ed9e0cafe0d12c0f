// Stand-in, under its minified name, for Joda-Time's InternalParser.
package Mj

interface w_2
