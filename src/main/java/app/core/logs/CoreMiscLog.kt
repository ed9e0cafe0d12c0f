package app.core.logs

import app.checkout.events.CheckoutEventHandler
import app.debug.DebuggerConfig
import app.events.EventTable
import app.login.LoginCallback
import app.scroll.ScrollPosition
import app.state.IntValueState
import app.wheel.ScrollHolder
import io.sentry.h1_2 as TaggedHolder
import kotlin.Unit

/**
 * Function capturing a target and an int value, shared by several call sites.
 * `kind` selects the specific call site.
 */
class CoreMiscLog(
    val target: Any,
    val value: Int,
    val kind: Int,
) : () -> Any {
    // 0: "Core_BatchHelper getBatchData() : batch size = N"
    // 1: "Core_SyncHandler scheduleDataSendingJob() : Schedule Result: N"
    // 2: sets the state's value to N
    // 3: "<tag> enableDebuggerLogs(): logLevel = N"
    // 4: updateProgressBarPercentage(N)
    // 5: item N of the event table
    // 6: scrolls the holder's position to N
    // else: passes N to the login callback
    constructor(state: IntValueState, value: Int) : this(state, value, kind = 2)

    /**
     * Each branch casts target to the type its kind expects, so a mismatched target throws
     * ClassCastException on invoke.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> "Core_BatchHelper getBatchData() : batch size = $value"
            1 -> "Core_SyncHandler scheduleDataSendingJob() : Schedule Result: $value"
            // Side-effect branches return Unit so the function still yields a non-null Any.
            2 -> {
                (target as IntValueState).value = value
                Unit
            }
            3 ->
                "${(target as DebuggerConfig).tag} enableDebuggerLogs(): logLevel = $value"
            4 -> {
                (target as CheckoutEventHandler).updateProgressBarPercentage(value)
                Unit
            }
            // Here value serves as an index, so it must lie within the table's items.
            5 -> (target as EventTable).getItems()[value]
            6 -> ((target as ScrollHolder).position as ScrollPosition).scrollTo(value)
            else -> {
                (target as LoginCallback).invoke(value)
                Unit
            }
        }
}
