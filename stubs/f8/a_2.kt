// Adapter: Material Components' NavigationBarItemView (the view of one item of a BottomNavigationView)
// under its minified name.
package f8

typealias a_2 = com.google.android.material.navigation.NavigationBarItemView
