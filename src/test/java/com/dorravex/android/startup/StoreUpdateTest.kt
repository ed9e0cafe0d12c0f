/*
 * Checks that MainActivity starts the store's immediate update flow when it resumes and an
 * immediate update is on offer. The shadow below replaces AppUpdateManagerFactory.create, so every
 * manager the activity asks for is the FakeAppUpdateManager that the test puts in the companion.
 * The test must set that manager before any launch. It launches once with no update and checks
 * that nothing shows. It then marks an update as available and launches again, and the same fake
 * reports the immediate flow as visible.
 */
package com.dorravex.android.startup

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import start.StartApp

/** Play Core's own fake update manager answers MainActivity's update check in place of the store. */
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    /**
     * Shared between the test and the shadowed factory method. It must be assigned before
     * MainActivity calls create, or reading the lateinit property throws.
     */
    companion object {
        lateinit var manager: FakeAppUpdateManager

        /**
         * Static, so Robolectric can use it in place of the factory's static create. It ignores
         * the context and always returns the same fake.
         */
        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = manager
    }
}

/** An immediate update that the store reports is started when MainActivity resumes. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowAppUpdateManagerFactory::class],
    instrumentedPackages = ["com.dorravex.android.startup", "com.google.android.play.core.appupdate"],
)
/**
 * Listing the Play Core appupdate package under instrumentedPackages lets the factory shadow take
 * effect there.
 */
class StoreUpdateTest {
    @Test
    fun anImmediateUpdateStartsItsFlowOnResume() {
        // Everything runs inside StartApp.withStandIns, so the activity starts with the test's
        // setup in place.
        StartApp.withStandIns {
            // The manager is created and installed before the first launch, so the activity's very
            // first update check already reaches it.
            val manager = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
            ShadowAppUpdateManagerFactory.manager = manager
            // No update is registered yet, so the check on resume must leave the immediate flow
            // closed.
            StartApp.launchApp(null, null) as MainActivity
            assertFalse(manager.isImmediateFlowVisible)

            // From here on the fake reports an immediate-type update for the given version code.
            // Only a later check by the activity can see it.
            manager.setUpdateAvailable(20050, AppUpdateType.IMMEDIATE)
            // A second launch runs the resume-time check again, this time against an update that
            // is available.
            StartApp.launchApp(null, null)
            assertTrue(manager.isImmediateFlowVisible)
        }
    }
}
