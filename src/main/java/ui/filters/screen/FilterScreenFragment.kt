/*
 * Hosts the filter UI as a full fragment with the screen name filters and no bottom sheet handle.
 * onCreate initialises the fragment's own FilterViewModel from its arguments and the theme. A
 * ComposeView then renders the content, and cancelling triggers the activity's back press.
 */
package ui.filters.screen

import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import config.VennConfig as VennConfigImpl
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import config.VennConfig
import javax.inject.Inject

class FilterScreenFragment : BaseFragment() {
    @Inject
    lateinit var vennConfig: VennConfig

    override val hasBottomSheetHandle: Boolean = false
    override fun getScreenName(): String
        = "filters"

    /**
     * Scoped to this fragment, unlike FilterBottomSheet, which shares the activity's model.
     */
    val viewModel: FilterViewModel by viewModels()

    /**
     * Prefers a nested PLP_OPTIONS bundle and falls back to the top-level arguments only when that
     * bundle is missing. A non-String value gives null.
     */
    private val categoryId: String? by lazy {
        (arguments?.getBundle("PLP_OPTIONS") ?: arguments)?.get("CATEGORY_ID") as? String
    }

    private val query: String? by lazy {
        (arguments?.getBundle("PLP_OPTIONS") ?: arguments)?.get("QUERY") as? String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument is true only when neither sort nor filter buttons are themed, as in
        // FilterBottomSheet.
        viewModel.initialise(
            categoryId,
            query,
            (vennConfig as VennConfigImpl)
                .theme()
                .productListTheme
                ?.buttons
                ?.sort == null
                    && (vennConfig as VennConfigImpl)
                .theme()
                .productListTheme
                ?.buttons
                ?.filter == null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            FilterScreenContent(onUserCancelled = { requireActivity().onBackPressedDispatcher.onBackPressed() })
        }
    }
}
