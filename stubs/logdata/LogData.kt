// Stand-in for the MoEngage SDK's extra log data (the SDK isn't served on Maven Central): a key and
// its value, written after a log message.
package logdata

class LogData(val key: String, val value: String)
