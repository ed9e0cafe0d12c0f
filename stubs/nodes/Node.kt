// Adapter: jsoup's org.jsoup.nodes.Node under the name the code uses.
package nodes

typealias Node = org.jsoup.nodes.Node
