package navigation

/**
 * The screens MainActivity's start flow can send the app to once it is ready, when no deep link
 * chose the first screen.
 */
enum class Destination {
    OnBoarding,
    SettingsScreen,
    StartScreen,
    LoginScreen,
    SelectedHomeScreen,
    NotificationsScreen,
    Home,
}
