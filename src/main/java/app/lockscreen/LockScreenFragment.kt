/*
 * Hosts the lock screen as a Compose view inside a fragment that hides the navigation bar. The
 * view model's lock state is collected into the composable, the view model is told once the view
 * exists, and later resumes ask it to re-check the lock status.
 */
package app.lockscreen

import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.navigation.Router
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import config.VennConfig
import config.VennSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LockScreenFragment : BaseFragment() {

    private val name: String = "lockscreen"
    override fun screenName(): String = name
    override fun shouldShowNavigationBar(): Boolean = false

    /**
     * Injected by Hilt when the fragment attaches, so it and the router are set before the
     * composable reads them.
     */
    @Inject
    lateinit var sharedPreferences: VennSharedPreferences
    var vennConfig: VennConfig? = null
    @Inject
    lateinit var router: Router
    val viewModel by viewModels<LockScreenViewModel>()
    /**
     * Android calls onViewCreated before the first onResume, so that resume skips the check and
     * only later resumes trigger one.
     */
    private var firstResume = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                LockScreenContent(
                    fragment = this@LockScreenFragment,
                    viewState = viewModel.lockState.collectAsState()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            viewModel.checkLockStatus()
        }
        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

}
