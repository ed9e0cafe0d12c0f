// Stand-in for Firebase's components (DependencyCycleException: the components that form a cycle).
package com.google.firebase.components

class DependencyCycleException(val componentsInCycle: List<Component<*>>) :
    IllegalArgumentException("Dependency cycle detected: " + componentsInCycle.toTypedArray().contentToString())
