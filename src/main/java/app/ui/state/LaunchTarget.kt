package app.ui.state

/** Something a tap starts in the screen's coroutine scope ([app.ui.launchers.LaunchTargetCoroutine]). */
fun interface LaunchTarget {
    suspend fun launch()
}
