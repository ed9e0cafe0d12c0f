// Stand-in, under its minified name, for Joda-Time's InternalPrinter (Joda-Time is not on the
// class path; its format builder's elements are private classes).
package Mj

interface y_2
