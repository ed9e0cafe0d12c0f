// The MoEngage SDK's default logger under its minified name: the stand-in defaultlog.DefaultLogger
// (k is its print for a message of any type).
package xb

typealias b_2 = defaultlog.DefaultLogger
