package navigation

/**
 * The app-wide helper that view models linking into the shop's categories are handed (also
 * imported as CategoriesService). No caller reads a member of it yet; members come with them.
 */
class NavigationHelper
