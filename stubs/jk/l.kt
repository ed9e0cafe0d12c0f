// Stand-in, under its minified name, for the Zendesk SDK's UI Configuration type (the screen
// configurations a Help Center presenter is started with); the SDK isn't served on Maven Central.
package jk

interface l
