// Stand-in, under the name the app's event classes use, for the MoEngage SDK's user attribute (the SDK isn't
// served on Maven Central): the attribute's name, which the SDK's messages about it print.
package model

data class UserAttribute(val name: String)
