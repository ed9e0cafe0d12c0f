/*
 * Launches MainActivity through StartApp for two deep link types and checks what each one opens.
 * The calendar test signs a customer in, seeds PlatformState with a log for the current day, then
 * taps a score and waits for the stored log to change, so it covers both reading and writing
 * through the platform. The dialog test waits for the single DeepLinkDialogFragment, reads the
 * deep link's value from its message view, and closes the dialog with its positive button. Screen
 * state is polled with awaitNonNull instead of being read once.
 */
package concierge

import android.view.View
import android.widget.TextView
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.Customer
import dialogs.DeepLinkDialogFragment
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import java.time.LocalDate

/** The screens that MainActivity's deep links open, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["concierge"])
class DeepLinkScreensTest {
    /**
     * The CALENDAR deep link, for a signed-in customer: the calendar shows the day's log that the
     * platform's tracking/calendar holds, and a wellbeing score picked for the day goes back there.
     */
    @Test
    fun calendarLogsTheDayThroughThePlatform() {
        val platform = PlatformState.load()
        StartApp.withStandIns(platform) {
            val customerId = "gid://shopify/Customer/1001"
            StartApp.signIn(Customer(customerId, "Ada", "Lovelace", "ada@example.com", "+447700900001"))
            val today = LocalDate.now().toString()
            // The seeded entry carries score 4 and the same ISO date string that the saved log's
            // date field is compared with below.
            platform.saveDailyLogs(customerId, listOf(buildJsonObject { put("date", today); put("morningDose", true); put("wellbeingScore", 4) }))

            val activity = StartApp.launchApp(DeepLinkType.CALENDAR, null) as MainActivity
            // The wait ends only once the screen shows the seeded score, which shows the calendar
            // read the log from PlatformState.
            StartApp.awaitNonNull("the platform's log of the day") { StartApp.screenTexts(activity).takeIf { "Wellbeing: 4" in it } }

            // The click's Boolean result is asserted, so the test fails here if no view showing 3
            // could be clicked.
            assertTrue(StartApp.click(activity.window.decorView, "3"))
            // singleOrNull keeps the wait going until exactly one log exists and its score is 3,
            // so the new score must replace the day's entry instead of adding a second one.
            val saved = StartApp.awaitNonNull("the day's new score on the platform") {
                platform.dailyLogs(customerId).singleOrNull()?.takeIf { it["wellbeingScore"]?.jsonPrimitive?.int == 3 }
            }
            // The replacement keeps the date of the seeded entry.
            assertEquals(today, saved["date"]!!.jsonPrimitive.content)
            assertTrue(StartApp.screenTexts(activity).contains("Wellbeing: 3"))
        }
    }

    /** The DIALOG deep link shows its value in a dialog, which its button closes. */
    @Test
    fun dialogShowsTheDeepLinksValue() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(DeepLinkType.DIALOG, "Your order is on its way") as MainActivity
            val dialog = StartApp.awaitNonNull("the dialog") {
                // Polls until exactly one such fragment exists and its dialog has been created;
                // dialog stays null until then.
                activity.supportFragmentManager.fragments.filterIsInstance<DeepLinkDialogFragment>().singleOrNull()?.dialog
            }
            assertEquals("Your order is on its way", dialog.findViewById<TextView>(android.R.id.message).text.toString())
            // button1 is the platform id of an alert dialog's positive button.
            dialog.findViewById<View>(android.R.id.button1).performClick()
            // Lets the dismissal's fragment transaction run before the fragment list is checked.
            StartApp.settle()
            assertTrue(activity.supportFragmentManager.fragments.none { it is DeepLinkDialogFragment })
        }
    }
}
