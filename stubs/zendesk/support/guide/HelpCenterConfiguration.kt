// Stand-in for the Zendesk Guide SDK's HelpCenterConfiguration (the Help Center screen's settings);
// the SDK isn't served on Maven Central.
package zendesk.support.guide

open class HelpCenterConfiguration
