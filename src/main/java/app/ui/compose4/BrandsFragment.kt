/*
 * Hosts the brands screen as a Compose view inside a Hilt-injected fragment. Navigation arguments
 * are read lazily from the fragment's bundle. The colour argument is copied into statusBarColor
 * during onAttach, before any view is built. The view model is scoped to this fragment, and the
 * injected router is exposed to the Compose page as a NavigationHandler.
 */
package app.ui.compose4

import base.BaseFragment
import navigation.ActionBarType
import app.navigation.NavigationHandler
import app.navigation.Router
import analytics.AnalyticsRepository
import analytics.AnalyticsRepository as TrackingService
import com.dorravex.android.feature.brands.BrandsViewModel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrandsFragment : BaseFragment() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var analyticsTracker: AnalyticsRepository

    @Inject
    lateinit var vennSharedPreferences: config.VennSharedPreferences

    /**
     * viewModels returns a Lazy; the view model is created on the first read of viewModel and
     * lives as long as this fragment's view-model store.
     */
    val brandsViewModel = viewModels<BrandsViewModel>()
    internal val viewModel by brandsViewModel

    /** The status bar colour that the opener asked for (its colorRes argument), or null for the screen's own. */
    var statusBarColor: Int? = null

    /**
     * Each argument is parsed from the bundle once, on first access, and cached; it is null when
     * the fragment has no arguments.
     */
    private val tabLazy = lazy { arguments?.let { BrandsFragmentArgs.fromBundle(it).tab }.takeIf { true } }
    private val tabName   = lazy { arguments?.let { BrandsFragmentArgs.fromBundle(it).tabName }.takeIf { true } }
    private val colorRes   = lazy { arguments?.let { BrandsFragmentArgs.fromBundle(it).colorRes }.takeIf { true } } 

    override fun getScreenName(): String
        = "BrandsV2"
    override val isTopLevel: Boolean
        get() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the colour is already set when BrandsPage first
        // composes.
        statusBarColor = colorRes.value as Int?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The nav controller is remembered across recompositions, but each new ComposeView
                // from onCreateView starts a new one.
                val navController = rememberNavController()
                BrandsPage(fragment = this@BrandsFragment, context = context, navController = navController)
            }
        }

    /**
     * tabName must be present and exactly match a ActionBarType constant, or the !! or valueOf throws.
     */
    private fun parseTab(): ActionBarType =
        ActionBarType.valueOf(tabName.value!!)

    /**
     * Hilt injects fields during onAttach, so calling this before attach throws an
     * uninitialized-property error.
     */
    fun getRouter(): NavigationHandler = router

    companion object {
        /** The top bar [fragment] was opened with (its tab name argument). */
        fun parseTab(fragment: BrandsFragment): ActionBarType = fragment.parseTab()
    }
}
