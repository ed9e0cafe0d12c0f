// Adapter: the jsoup members that io.sentry.h1_2's fragment parsing (n) reads as properties or calls
// in another form: jsoup's getter methods, its private and package-private tree-builder state (through
// org.jsoup.parser.TreeBuilderAccess) and Node.ensureChildNodes (through org.jsoup.nodes.NodeAccess).
package io.sentry

import java.io.Reader
import nodes.Element
import nodes.FormElement
import nodes.Node
import org.jsoup.nodes.Document
import org.jsoup.nodes.NodeAccess
import org.jsoup.parser.ParseSettings
import org.jsoup.parser.Tag
import org.jsoup.parser.TreeBuilderAccess
import parser.HtmlTreeBuilder
import parser.HtmlTreeBuilderState
import parser.ParseErrorList
import parser.Tokeniser

var HtmlTreeBuilder.state: HtmlTreeBuilderState?
    get() = TreeBuilderAccess.stateName(this)?.let { HtmlTreeBuilderState.valueOf(it) }
    set(value) {
        TreeBuilderAccess.transition(this, value!!.name)
    }

/**
 * Starts the parse with a jsoup Parser that records its errors into the parser's error list. The
 * parser is an io.sentry.h1_2 in jsoup's Parser role (kind 10), whose field c holds that list; it is
 * read by name, as the stubs compile also while h1_2 is left out of the build.
 */
fun HtmlTreeBuilder.initialiseParse(input: Reader, baseUri: String, parser: Any) =
    TreeBuilderAccess.initialiseParse(this, input, baseUri, (parser.javaClass.getField("c").get(parser) as ParseErrorList).errors)

var HtmlTreeBuilder.contextElement: Element?
    get() = TreeBuilderAccess.getContextElement(this)
    set(value) {
        if (value == null) TreeBuilderAccess.clearContextElement(this) else TreeBuilderAccess.setContextElement(this, value)
    }

var HtmlTreeBuilder.fragmentParsing: Boolean
    get() = TreeBuilderAccess.isFragmentParsing(this)
    set(value) {
        TreeBuilderAccess.setFragmentParsing(this, value)
    }

var HtmlTreeBuilder.formElement: FormElement?
    get() = TreeBuilderAccess.getFormElement(this)
    set(value) {
        if (value == null) TreeBuilderAccess.clearFormElement(this) else TreeBuilderAccess.setFormElement(this, value)
    }

val HtmlTreeBuilder.doc: Document
    get() = TreeBuilderAccess.doc(this)

val HtmlTreeBuilder.tokeniser: Tokeniser
    get() = Tokeniser(this)

val HtmlTreeBuilder.stack: ArrayList<Element>
    get() = TreeBuilderAccess.stack(this)

val HtmlTreeBuilder.settings: ParseSettings
    get() = TreeBuilderAccess.settings(this)

fun HtmlTreeBuilder.tagFor(tagName: String, settings: ParseSettings): Tag =
    TreeBuilderAccess.tagFor(this, tagName, settings)

fun HtmlTreeBuilder.pushTemplateMode(state: HtmlTreeBuilderState) =
    TreeBuilderAccess.pushTemplateMode(this, state.name)

fun HtmlTreeBuilder.resetInsertionMode(): Boolean = TreeBuilderAccess.resetInsertionMode(this)

fun HtmlTreeBuilder.runParser() = TreeBuilderAccess.runParser(this)

var Document.quirksMode: Document.QuirksMode
    get() = quirksMode()
    set(value) {
        quirksMode(value)
    }

val Element.tag: Tag
    get() = tag()

val Tag.normalName: String
    get() = normalName()

val Node.parentNode: Node?
    get() = parentNode()

fun Node.ensureChildNodes(): List<Node> = NodeAccess.ensureChildNodes(this)

/** Appends the nodes as the element's last children (jsoup's index -1). */
fun Element.insertChildren(children: Collection<Node>): Element = insertChildren(-1, children)
