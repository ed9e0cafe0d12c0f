package base

/**
 * Marks the activity that owns the app's navigation (its Router), the one that screens are shown
 * in.
 */
interface NavigationOwner
