// Stand-in for the Zendesk Guide SDK's HelpCenterMvp.View (the Help Center screen a presenter drives),
// under the flat name the app's Help Center interfaces use; the SDK isn't served on Maven Central.
package zendesk.support.guide;

public interface HelpCenterMvp$View {
}
