// Stand-in for the Zendesk Guide SDK's SectionItem (a Help Center section in the article list); the
// SDK isn't served on Maven Central.
package zendesk.support

open class SectionItem
