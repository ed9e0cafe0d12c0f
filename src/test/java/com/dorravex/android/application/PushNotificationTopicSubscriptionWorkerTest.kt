/*
 * Checks that Firebase topic subscriptions follow the customer's tags and the notification switch.
 * First, under withStandIns, a launch must leave the customer subscribed to their tag's topic and
 * unsubscribed from a stale one. The test then edits the component's config and preference
 * instances directly. It builds the worker through the app's worker factory and runs it twice:
 * with notifications on, only the customer's tag topic may remain; with them off, both configured
 * topics must be gone.
 */
package com.dorravex.android.application

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di.generated.AppComponent
import com.dorravex.model.config.Customer
import com.google.firebase.messaging.FirebaseMessaging
import config.VennConfig
import config.VennSharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorravex.android.application.PushNotificationTopicSubscriptionWorker"])
class PushNotificationTopicSubscriptionWorkerTest {
    @Test
    fun topicsFollowTheCustomersTagsAndTheNotificationSwitch() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The providers are cast to their concrete types so that the test can change the shared
        // preference and config instances directly.
        val component = app.component() as AppComponent
        val prefs = component.settingsStore.get() as VennSharedPreferences
        val config = component.tokenProvider.get() as VennConfig
        val messaging = FirebaseMessaging.getInstance()
        // From the start: the customer-tag sync and the worker that MainActivity queues follow the stand-in config's topics.
        StartApp.withStandIns {
            prefs.setCustomer(Customer(id = "c1", tags = listOf("newsletter")))
            // Subscribed in advance so that the launch must actively remove it, since the customer
            // has no wholesale tag.
            messaging.subscribeToTopic("wholesale")
            StartApp.launchApp(null, null)
            StartApp.awaitNonNull("the customer's topics") { messaging.subscribedTopics.takeIf { "newsletter" in it && "wholesale" !in it } }
        }

        // Both topics are configured but the customer holds only vip, so wholesale is the topic to
        // drop.
        config.infoConfig = config.infoConfig.copy(customerTagPushTopics = listOf("vip", "wholesale"))
        prefs.setCustomer(Customer(id = "c1", tags = listOf("vip")))
        // Subscribed again so that its removal by the first run is observable.
        messaging.subscribeToTopic("wholesale")

        // On a background thread as WorkManager runs it (Tasks.await refuses the main thread).
        fun runWorker(): ListenableWorker.Result = runBlocking(Dispatchers.Default) {
            // One single-thread executor serves as both the background executor and the task
            // executor.
            val executor = Executors.newSingleThreadExecutor()
            // Run attempt 1, generation 0; the progress and foreground updaters throw, so the run
            // fails if the worker uses either of them.
            val params = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
                executor, WorkManagerTaskExecutor(executor), app.workerFactory,
                ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
                ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
            )
            // Created through the application's own WorkerFactory, so the worker gets whatever
            // dependencies that factory supplies.
            val worker = app.workerFactory.createWorker(
                app, PushNotificationTopicSubscriptionWorker::class.java.name, params,
            ) as PushNotificationTopicSubscriptionWorker
            worker.doWork()
        }

        prefs.setNotifications(true)
        assertEquals(ListenableWorker.Result.success(), runWorker())
        // Filtering to the two configured topics ignores others left over from the launch, such as
        // newsletter.
        assertEquals(listOf("vip"), messaging.subscribedTopics.filter { it == "vip" || it == "wholesale" })

        prefs.setNotifications(false)
        // The result is not checked here; only the effect on the topics matters.
        runWorker()
        assertEquals(emptyList<String>(), messaging.subscribedTopics.filter { it == "vip" || it == "wholesale" })
    }
}
