package app.sync

/** What keeps the customer's data in step, as the lazy items' content is handed it (nothing reads it yet). */
class CustomerSyncManager
