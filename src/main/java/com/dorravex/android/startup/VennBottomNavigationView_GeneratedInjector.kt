package com.dorravex.android.startup

/** The activity component's member injection of [VennBottomNavigationView] (its @Inject fields). */
interface VennBottomNavigationView_GeneratedInjector {
    fun injectVennBottomNavigationView(view: VennBottomNavigationView)
}
