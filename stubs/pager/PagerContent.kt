// Adapter: Compose foundation's pager content (PagerLayoutIntervalContent, private to the library,
// made by reflection) as app/lazy/content/DispatchLambda.kt makes it: the page composable, the pages'
// keys and their count.
package pager

fun PagerItemProvider(pageContent: (Any?, Any?, Any?, Any?) -> Any?, key: (Any?) -> Any?, pageCount: Int): Any =
    Class.forName("androidx.compose.foundation.pager.PagerLayoutIntervalContent")
        .getDeclaredConstructor(Function4::class.java, Function1::class.java, Integer.TYPE)
        .apply { isAccessible = true }
        .newInstance(pageContent, key, pageCount)
