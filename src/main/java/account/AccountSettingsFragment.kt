package account

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.fonts.Typefaces
import app.navigation.ProductActionHandler
import app.navigation.Router
import app.support.AppHelpers
import app.ui.compose3.ScreenContentLambda
import base.BaseFragment
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.ToolbarStyle
import lambdas.ComposableLambdas
import theme.VennTheme

/**
 * The account screen in the layout of the profile's style (compact, detailed, linked or default,
 * drawn by compose3's [ScreenContentLambda]) under an app bar with the title and a settings button
 * at its start or end; the style's content sets which of them shows. Its members are set by the
 * screen that opens it; the toolbar style comes from the "BUNDLE_TOOLBAR_TYPE" argument.
 */
class AccountSettingsFragment : BaseFragment() {
    lateinit var router: Router

    lateinit var buttonLinker: ProductActionHandler

    lateinit var typefaces: Typefaces

    val viewModel: AccountScreenViewModel by viewModels()

    /** The app bar and the screen's container; null while the fragment has no view. */
    class Binding(
        val container: LinearLayout,
        val appBarButtonsLayout: LinearLayout,
        val settingsButtonStart: ImageButton,
        val titleTextView: TextView,
        val settingsButtonEnd: ImageButton,
    )

    var binding: Binding? = null
        private set

    /** The toolbar style's name (read once); the back button style without the argument. */
    val toolbarStyle: Lazy<Any?> = lazy { arguments?.getString("BUNDLE_TOOLBAR_TYPE") ?: ToolbarStyle.BackButton.name }

    fun router(): Router = router

    fun viewModel(): AccountScreenViewModel = viewModel

    override fun getScreenName(): String = "account"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Both settings buttons open the shop's settings (currency, language, country).
        fun settingsButton() = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_preferences)
            setOnClickListener { AppHelpers.showDefaultRouter(router) }
        }
        val start = settingsButton()
        val end = settingsButton()
        val title = TextView(context).apply { gravity = Gravity.CENTER }
        val appBar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(start)
            addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(end)
        }
        val model = viewModel
        val style = VennStyles.getStyle(model.vennConfig.infoConfig, ScreenConfigurations.Profile) ?: VennStyles.NATIVE
        val uiState = mutableStateOf<Any?>(model.uiState.value)
        val content = ComposeView(context).apply {
            setContent {
                @Suppress("UNCHECKED_CAST")
                VennTheme.wrap(
                    model.vennConfig, null, false,
                    ComposableLambdas.create(-1882855546, ScreenContentLambda(style, this@AccountSettingsFragment, uiState, 29), currentComposer)
                        as Function2<Composer, Int, Unit>,
                    currentComposer, 0, 6,
                )
            }
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(appBar)
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        binding = Binding(root, appBar, start, title, end)
        return root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
