// Stand-in, under its minified name, for the Zendesk SDK's callback that is handed the UI
// configuration to start with; the SDK isn't served on Maven Central.
package jk

interface n0_2 {
    fun a(config: l)
}
