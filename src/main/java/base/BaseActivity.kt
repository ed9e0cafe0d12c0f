package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's activities' base. An activity names its screen for screen tracking by overriding
 * [getScreenName] or [screenName]; [screenName] reads [getScreenName] unless overridden.
 */
abstract class BaseActivity : AppCompatActivity() {
    open fun getScreenName(): String = javaClass.simpleName

    open fun screenName(): String = getScreenName()
}
