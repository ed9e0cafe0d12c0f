package services

import android.content.Context

/**
 * The service behind the config's automatic push notifications (reminders the app schedules
 * itself), working in the application [context].
 */
class AutomaticPushNotificationService(val context: Context)
