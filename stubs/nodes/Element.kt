// Adapter: jsoup's org.jsoup.nodes.Element under the name the code uses.
package nodes

typealias Element = org.jsoup.nodes.Element
