package com.dorravex.android.startup

/** The activity component's member injection of [MainActivity] (its @Inject fields). */
interface MainActivity_GeneratedInjector {
    fun injectMainActivity(activity: MainActivity)
}
