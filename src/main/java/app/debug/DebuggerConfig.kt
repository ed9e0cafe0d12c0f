package app.debug

/** The debugger-logs switch of an SDK instance; [tag] prefixes its log lines. */
class DebuggerConfig(val tag: String)
