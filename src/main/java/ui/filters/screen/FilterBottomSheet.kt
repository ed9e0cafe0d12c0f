/*
 * Shows the filter UI as a draggable, cancelable bottom sheet. onCreate initialises the
 * activity-scoped FilterViewModel from the sheet's arguments and the theme. onCreateView then
 * stacks a transparent 60dp spacer over the Compose filter content, whose cancel callback
 * dismisses the sheet.
 */
package ui.filters.screen

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import config.VennConfig as VennConfigImpl
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import config.VennConfig
import dimens.dpToPx
import javax.inject.Inject
import viewutils.setHeight

class FilterBottomSheet : BaseBottomSheet() {

    override val isDraggable: Boolean = true
    override val isCancelable: Boolean = true

    /**
     * Must be set before onCreate runs, since reading an unset lateinit property there throws.
     */
    @Inject
    lateinit var vennConfig: VennConfig

    /**
     * Scoped to the activity, so the sheet shares one FilterViewModel with other users scoped to
     * the same activity, and the model outlives the dismissed sheet.
     */
    val viewModel: FilterViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Read directly from the sheet's arguments, without the PLP_OPTIONS fallback that
     * FilterScreenFragment uses. A missing or non-String value gives null.
     */
    private val categoryId: String? by lazy {
        arguments?.get("CATEGORY_ID") as? String
    }

    private val query: String? by lazy {
        arguments?.get("QUERY") as? String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument is true only when the theme's product list buttons define neither
        // sort nor filter, which includes the case where productListTheme or buttons is null.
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
    ): View {
        val contentView = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL

            addView(View(requireContext()).apply {
                setBackgroundColor(Color.TRANSPARENT)
                setHeight(dpToPx(60), this)
            })

            addView(
                ComposeView(requireContext()).apply {
                    setContent {
                        FilterScreenContent {
                            dismiss()
                        }
                    }
                }
            )
        }
        return contentView
    }
}
