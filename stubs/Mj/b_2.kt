// Stand-in, under its minified name, for Joda-Time's DateTimeFormatter: a its printer, b its parser.
package Mj

class b_2(@JvmField val a: y_2?, @JvmField val b: w_2?)
