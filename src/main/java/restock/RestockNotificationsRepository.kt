package restock

import config.VennSharedPreferences

/**
 * The restock notifications the customer asked for, kept in [vennSharedPreferences]
 * (`getRestockNotifications` / `setRestockNotifications`).
 */
class RestockNotificationsRepository(val vennSharedPreferences: VennSharedPreferences)
