// Stand-in for the copy of Gson's @SerializedName that the ChannelIO chat SDK carries under its own
// package (the SDK isn't served on Maven Central): the JSON key of a field.
package io.channel.com.google.gson.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class SerializedName(val value: String)
