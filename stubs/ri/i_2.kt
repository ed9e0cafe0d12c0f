// The app's merged one-argument callback under its minified name: app.ui.callbacks3.CallbackDispatcher
// (the blog tag sheet's tag click, role 18; the serializer descriptor roles).
package ri

typealias i_2 = app.ui.callbacks3.CallbackDispatcher
