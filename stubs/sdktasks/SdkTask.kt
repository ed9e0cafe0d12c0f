// Adapter: the MoEngage SDK's job (the stand-in tasks.Job: a tagged runnable for the SDK's task handler) under
// the name app/ui/callbacks3/CallbackDispatcher.kt uses.
package sdktasks

typealias SdkTask = tasks.Job
