// The MoEngage SDK's instance manager under its minified name: the stand-in instances.InstanceRegistry
// (b gives the instances by id, or the instance of an app id).
package ra

typealias m = instances.InstanceRegistry
