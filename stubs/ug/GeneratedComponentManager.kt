// Hilt's dagger.hilt.internal.GeneratedComponentManager under a minified name (the component type
// is Any, as the activities and the application use it).
package ug

typealias GeneratedComponentManager = dagger.hilt.internal.GeneratedComponentManager<Any>
