// Stand-in, under its minified name, for the analytics SDK's invalid-identifier error: thrown for an
// event or parameter name it won't take.
package L5

class o_2(message: String) : IllegalArgumentException(message)
