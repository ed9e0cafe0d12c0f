// Stand-in, under its minified name, for Joda-Time's FixedNumber format element (a PaddedNumber of
// one width).
package Mj

class e_2(fieldType: Ij.d_2?, numDigits: Int, signed: Boolean, minPrintedDigits: Int) :
    i_2(fieldType, numDigits, signed, minPrintedDigits)
