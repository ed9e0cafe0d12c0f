/*
 * Delivers a push message to MessagingService as a raw RECEIVE intent and checks the notification
 * it posts: the channel, the title, the text, and a content intent that must target SplashActivity
 * and carry the message's action as PUSH_ACTION. That saved intent then launches the splash under
 * withStandIns. The test waits until the splash starts a further activity and then checks that the
 * action was logged to analytics.
 */
package com.dorravex.android.application

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dorravex.android.ui.SplashActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartApp

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorravex.android.application.MessagingService"])
class MessagingServiceTest {
    @Test
    fun pushMessageShowsNotificationThatOpensSplashWithItsAction() {
        val context = RuntimeEnvironment.getApplication()
        // The gcm.n. extras carry the notification's title and body as the messaging library reads
        // them; action is a plain data entry.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("gcm.n.title", "Back in stock")
            .putExtra("gcm.n.body", "Your linen shirt is back")
            .putExtra("action", "opened_restock_push_notification")
            .putExtra("google.message_id", "m-1")
        // startCommand passes no flags and start id 1; the assertions below run straight after,
        // with no waiting.
        Robolectric.buildService(MessagingService::class.java, message).create().startCommand(0, 1)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("${context.packageName}.notifications", notification.channelId)
        // The application's own channel, which its start creates.
        assertNotNull(manager.getNotificationChannel(notification.channelId))
        assertEquals("Back in stock", shadowOf(notification).contentTitle)
        assertEquals("Your linen shirt is back", shadowOf(notification).contentText)

        // savedIntent is the Intent the PendingIntent wraps, read through Robolectric's shadow
        // without sending it.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        assertEquals("opened_restock_push_notification", opened.getStringExtra("PUSH_ACTION"))

        // Opening it: the splash loads the config, tracks the push action and goes on.
        StartApp.withStandIns {
            val splash = Robolectric.buildActivity(SplashActivity::class.java, opened).setup().get()
            // Started intents with no component are skipped, so the wait ends only on a hand-off
            // to a named activity.
            StartApp.awaitNonNull("the splash to go on") { shadowOf(splash).nextStartedActivity?.takeIf { it.component != null } }
            // Only the first element of each logged entry is compared.
            val events = FirebaseAnalytics.getInstance(context).loggedEvents.map { it.first }
            assertTrue(events.toString(), "opened_restock_push_notification" in events)
        }
    }
}
