// The MoEngage SDK's event properties under their minified name: the app's app.events.EventProperties.
package C6

typealias I_2 = app.events.EventProperties
