/*
 * Hosts the store locator in a ComposeView. Its content reads the theme from the router's config
 * and mirrors the view model's state flow into a Compose MutableState. It then draws the list
 * lambda over the whole screen, with the card lambda anchored at the bottom. The view model is
 * built by the activity's factory, and the router and config come from the hosting MainActivity,
 * so these members work only while the fragment is attached.
 */
package com.dorravex.android.ui.account.storelocator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation.Router
import app.support.StringResources
import app.ui.compose3.ComposeLambda
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import config.VennConfig
import theme.VennTheme

/**
 * The store locator: the shop's stores as [StoreLocatorViewModel] loads them (ComposeLambda role
 * 16), and the chosen store's card over them (role 17).
 */
class StoreLocatorFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so a new fragment instance gets a new model, which loads the stores
     * again in its init.
     */
    val viewModel: StoreLocatorViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * Throws if the fragment is detached or its activity is not a MainActivity.
     */
    val router: Router
        get() = (requireActivity() as MainActivity).router

    val vennConfig: VennConfig
        get() = router.configSource

    val resourceProvider: StringResources
        get() = StringResources

    override fun getScreenName(): String = "storeLocator"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val theme = vennConfig.themeConfig().storeLocationsTheme
                // The locations case reads the locator's state from a MutableState, kept up to date here.
                val state = remember { mutableStateOf(viewModel.state.value) }
                // Keyed on Unit, so collection starts once and is cancelled when the content
                // leaves composition; the remembered seed covers the frames before the first value
                // arrives.
                LaunchedEffect(Unit) { viewModel.state.collect { state.value = it } }
                // The card always gets a theme (a default one when the config has none), while the
                // list lambda receives the nullable theme unchanged.
                val cardTheme = theme ?: StoreLocationsTheme()
                VennTheme.wrap(vennConfig, StringResources, false, { composer, _ ->
                    labels.invokeComposable(composer) {
                        Box(Modifier.fillMaxSize()) {
                            ComposeLambda(state, this@StoreLocatorFragment, theme).invoke(null, currentComposer, 0)
                            Box(Modifier.align(Alignment.BottomCenter)) {
                                AnimatedVisibility(visible = true) {
                                    ComposeLambda(viewModel, cardTheme, router, 17).invoke(this, currentComposer, 0)
                                }
                            }
                        }
                    }
                }, currentComposer, 0, 0)
            }
        }
}
