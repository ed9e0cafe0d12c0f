// Stand-in, under its minified name, for Joda-Time's MatchingParser (the first of the parsers that
// matches; a null last entry makes the match optional).
package Mj

class g_2(@JvmField val a: Array<w_2?>) : w_2
