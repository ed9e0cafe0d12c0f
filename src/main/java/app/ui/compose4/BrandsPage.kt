package app.ui.compose4

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.lazylist.ComposeLambda

/**
 * The brands screen: its scaffold (ComposeLambda role 3: the brands theme's bar over the brand
 * index), with the selected tab as state, first the top bar the screen was opened with (its tab name
 * argument; none without one). [context] and [navController] are the screen's own.
 */
@Composable
fun BrandsPage(fragment: BrandsFragment, context: Context, navController: NavHostController) {
    val selected = remember {
        mutableStateOf<Any?>(fragment.arguments?.getString("tabName")?.let { BrandsFragment.parseTab(fragment) })
    }
    ComposeLambda(3, fragment, selected).invoke(currentComposer, 0)
}
