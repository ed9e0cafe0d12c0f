package com.dorravex.android.ui

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import config.VennSharedPreferences

/**
 * Clears the user's stored data from the app's preferences: the session (customer, registration,
 * loyalty, daily logs) and the per-device lists, currency and push settings, as
 * [VennSharedPreferences.clearUserData] does. Built by MainApplication's worker factory with the
 * app's preferences.
 */
class SharedPreferenceCleanerWorker(
    appContext: Context,
    params: WorkerParameters,
    val vennSharedPreferences: VennSharedPreferences,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            vennSharedPreferences.clearUserData()
            Result.success()
        } catch (e: Exception) {
            // Preferences that could not be written now are cleared on the next run.
            Result.retry()
        }
    }
}
