// The WorkManager library's androidx.work.Data (a work request's key-value input and progress),
// under the name the code uses.
package workdata

typealias WorkData = androidx.work.Data
