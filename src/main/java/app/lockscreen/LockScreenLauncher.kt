package app.lockscreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.Router
import com.dorravex.model.api.lock.LockHeaderStatus
import config.VennSharedPreferences
import kotlinx.coroutines.launch

/**
 * Locks the app: while [activity] is started, a locked lock header opens the lock screen over the
 * current one (unless it already shows), and covers any screen that comes up while it is locked.
 */
object LockScreenLauncher {
    @JvmStatic
    fun watch(activity: FragmentActivity, router: Router, updater: LockHeaderUpdater, preferences: VennSharedPreferences) {
        val fragmentManager = activity.supportFragmentManager
        // A screen that comes up while the store is locked (the start's first screen, a link) is
        // covered by the lock screen again.
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f !is LockScreenFragment && updater.lockStatus.value == LockHeaderStatus.locked &&
                    fm.findFragmentByTag(Router.LOCK_SCREEN_TAG) == null
                ) {
                    router.openLockScreen(preferences)
                }
            }
        }, false)
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updater.lockStatus.collect { status ->
                    if (status == LockHeaderStatus.locked && activity.supportFragmentManager.findFragmentByTag(Router.LOCK_SCREEN_TAG) == null) {
                        router.openLockScreen(preferences)
                    }
                }
            }
        }
    }
}
