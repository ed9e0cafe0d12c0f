// Stand-in, under its minified name, for Joda-Time's standard DateTimeFieldType.
package Ij

class e_2(name: String) : d_2(name)
