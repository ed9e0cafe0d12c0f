// Adapter: the static calls of Compose foundation's ContentInViewNode (see scrolling.ContentInViewNode)
// under the node's name, as app/lazy/content/DispatchLambda.kt makes them (ContentInViewNode.x(node, …)).
package scrollingcalls

val ContentInViewNode = scrolling.ContentInViewNodeCalls
