// Stand-in, under its minified name, for the MoEngage SDK's state of the SDK (enabled or not) that its
// compliance helper logs; the code only hands it on and prints it.
package vb

class f_2
