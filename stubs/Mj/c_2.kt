// Stand-in, under its minified name, for Joda-Time's CharacterLiteral format element.
package Mj

class c_2(@JvmField val a: Char) : y_2, w_2
