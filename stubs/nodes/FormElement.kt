// Adapter: jsoup's org.jsoup.nodes.FormElement under the name the code uses.
package nodes

typealias FormElement = org.jsoup.nodes.FormElement
