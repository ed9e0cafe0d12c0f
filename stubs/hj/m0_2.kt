// kotlinx.coroutines' CompletableJob under its minified name.
package hj

typealias m0_2 = kotlinx.coroutines.CompletableJob
