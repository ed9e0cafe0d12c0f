/*
 * Hosts one of three account-details screens inside a full-screen container. The container is
 * created in code with a fixed id. The child is chosen from the configured style for the
 * AccountDetails screen and added under the tag "AccountDetails".
 */
package accountdetails

import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import config.VennConfig
import config.VennConfig as ConfigProvider
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import javax.inject.Inject

class AccountDetailsContainerFragment : BaseFragment() {
    public override fun isFullScreen(): Boolean {
        return true
    }

    override fun screenName(): String {
       return "account_details"
    }

    @Inject
    lateinit var vennConfig: VennConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fixed id is what the child transaction in onViewCreated targets.
        return FragmentContainerView(requireContext()).apply {
            id = R.id.default_account_details_container
        }
    }

    override fun onDestroyView() {
        // Removes every view from the parent and ignores any exception this throws, before the
        // normal teardown runs.
        view?.let {
            try {
                (it.parent as? ViewGroup)?.removeAllViews()
            } catch (e: Exception) {
                // Do nothing
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val accountDetailsStyle = VennStyles.getStyle(
            (vennConfig as ConfigProvider).styleConfig(),
            ScreenConfigurations.AccountDetails,
            true
        )
        // Hypatia maps to AccountDetailsFragment2 and Euler to AccountDetailsFragmentAlt; any
        // other style falls back to AccountDetailsFragment.
        val fragment = when (accountDetailsStyle) {
            VennStyles.Hypatia -> AccountDetailsFragment2()
            VennStyles.Euler -> AccountDetailsFragmentAlt()
            else -> AccountDetailsFragment()
        }
        // On restore the child fragment manager brings back the existing child, so a second commit
        // would add a duplicate.
        if (savedInstanceState == null) childFragmentManager.commit {
            this.e(R.id.default_account_details_container, fragment, "AccountDetails")
        }
    }
}
