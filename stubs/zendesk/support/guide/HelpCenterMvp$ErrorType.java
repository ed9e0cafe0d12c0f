// Stand-in for the Zendesk Guide SDK's HelpCenterMvp.ErrorType (which load failed), under the flat
// name the app's Help Center interfaces use; the SDK isn't served on Maven Central.
package zendesk.support.guide;

public enum HelpCenterMvp$ErrorType {
    CATEGORY_LOAD,
    SECTION_LOAD,
    ARTICLES_LOAD
}
