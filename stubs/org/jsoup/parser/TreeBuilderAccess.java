// Adapter: reaches the package-private (and, through reflection, the private) state of jsoup's
// HtmlTreeBuilder, Tokeniser and ParseErrorList for the parser.* adapters that io.sentry.h1_2's
// fragment parsing uses. Each method hands on to jsoup's own member of the same name.
package org.jsoup.parser;

import java.io.Reader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;

public final class TreeBuilderAccess {
    private TreeBuilderAccess() {
    }

    public static ParseErrorList newErrorList(int initialCapacity, int maxSize) {
        return new ParseErrorList(initialCapacity, maxSize);
    }

    /**
     * Starts a parse of input with a jsoup Parser over the tree builder that records its parse
     * errors into the given list (up to the list's maximum).
     */
    public static void initialiseParse(HtmlTreeBuilder treeBuilder, Reader input, String baseUri, ParseErrorList errors) {
        Parser parser = new Parser(treeBuilder);
        try {
            Field field = Parser.class.getDeclaredField("errors");
            field.setAccessible(true);
            field.set(parser, errors);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Parser.errors is not writable", e);
        }
        treeBuilder.initialiseParse(input, baseUri, parser);
    }

    public static String stateName(HtmlTreeBuilder treeBuilder) {
        HtmlTreeBuilderState state = treeBuilder.state();
        return state == null ? null : state.name();
    }

    public static void transition(HtmlTreeBuilder treeBuilder, String stateName) {
        treeBuilder.transition(HtmlTreeBuilderState.valueOf(stateName));
    }

    public static void pushTemplateMode(HtmlTreeBuilder treeBuilder, String stateName) {
        treeBuilder.pushTemplateMode(HtmlTreeBuilderState.valueOf(stateName));
    }

    public static void tokeniserTransition(HtmlTreeBuilder treeBuilder, String stateName) {
        treeBuilder.tokeniser.transition(TokeniserState.valueOf(stateName));
    }

    public static Document doc(HtmlTreeBuilder treeBuilder) {
        return treeBuilder.doc;
    }

    public static ArrayList<Element> stack(HtmlTreeBuilder treeBuilder) {
        return treeBuilder.stack;
    }

    public static ParseSettings settings(HtmlTreeBuilder treeBuilder) {
        return treeBuilder.settings;
    }

    public static Tag tagFor(HtmlTreeBuilder treeBuilder, String tagName, ParseSettings settings) {
        return treeBuilder.tagFor(tagName, settings);
    }

    public static boolean resetInsertionMode(HtmlTreeBuilder treeBuilder) {
        return treeBuilder.resetInsertionMode();
    }

    public static void runParser(HtmlTreeBuilder treeBuilder) {
        treeBuilder.runParser();
    }

    public static FormElement getFormElement(HtmlTreeBuilder treeBuilder) {
        return treeBuilder.getFormElement();
    }

    public static void setFormElement(HtmlTreeBuilder treeBuilder, FormElement formElement) {
        treeBuilder.setFormElement(formElement);
    }

    public static void clearFormElement(HtmlTreeBuilder treeBuilder) {
        setField(treeBuilder, "formElement", null);
    }

    public static boolean isFragmentParsing(HtmlTreeBuilder treeBuilder) {
        return treeBuilder.isFragmentParsing();
    }

    public static void setFragmentParsing(HtmlTreeBuilder treeBuilder, boolean fragmentParsing) {
        setField(treeBuilder, "fragmentParsing", fragmentParsing);
    }

    /** The context element of a fragment parse; null when the parse has none. */
    public static Element getContextElement(HtmlTreeBuilder treeBuilder) {
        return (Element) getField(treeBuilder, "contextElement");
    }

    public static void setContextElement(HtmlTreeBuilder treeBuilder, Element contextElement) {
        setField(treeBuilder, "contextElement", contextElement);
    }

    public static void clearContextElement(HtmlTreeBuilder treeBuilder) {
        setField(treeBuilder, "contextElement", null);
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = HtmlTreeBuilder.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object getField(HtmlTreeBuilder treeBuilder, String name) {
        try {
            return field(name).get(treeBuilder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("HtmlTreeBuilder." + name + " is not readable", e);
        }
    }

    private static void setField(HtmlTreeBuilder treeBuilder, String name, Object value) {
        try {
            field(name).set(treeBuilder, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("HtmlTreeBuilder." + name + " is not writable", e);
        }
    }
}
