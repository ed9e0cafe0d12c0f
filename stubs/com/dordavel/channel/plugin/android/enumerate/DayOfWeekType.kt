// Stand-in for the ChannelIO chat SDK's day of the week (not served on Maven Central), under the
// package name the app uses: getString is the day's key in the channel's working times.
package com.dordavel.channel.plugin.android.enumerate

enum class DayOfWeekType(private val key: String) {
    MONDAY("mon"), TUESDAY("tue"), WEDNESDAY("wed"), THURSDAY("thu"), FRIDAY("fri"), SATURDAY("sat"), SUNDAY("sun");

    fun getString(): String = key
}
