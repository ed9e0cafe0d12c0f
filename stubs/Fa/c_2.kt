// The MoEngage SDK's background job under its minified name: the stand-in tasks.Job.
package Fa

typealias c_2 = tasks.Job
