// Stand-in, under its minified name, for the Zendesk SDK's callback type (ZendeskCallback) through
// which the Help Center models hand back results; the SDK isn't served on Maven Central.
package Rf

abstract class g_2<T>
