package app.util

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.compose4.ViewState
import com.dorravex.model.api.brands.BrandItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdk.IntegrationMeta
import sdk.IntegrationModule
import java.util.UUID

object AppUtils {
    /**
     * [json] indented by four spaces for log output. Text that is neither a JSON object nor a
     * JSON array comes back unchanged.
     */
    fun prettyPrintJson(json: String): String =
        try {
            if (json.trimStart().startsWith("[")) JSONArray(json).toString(4) else JSONObject(json).toString(4)
        } catch (e: JSONException) {
            json
        }

    /** The analytics SDK's modules (name and entry class) that the app may hold. */
    private val sdkModules = listOf(
        "core" to "sdk.AnalyticsClient",
        "pushbase" to "pushbase.PushBaseHelper",
    )

    /**
     * The SDK modules present in this build: each whose entry class loads, with the version of its
     * package when the jar names one, else "".
     */
    fun getIntegrations(): List<IntegrationMeta> =
        sdkModules.mapNotNull { (name, className) ->
            val moduleClass = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
            moduleClass?.let {
                IntegrationMeta(IntegrationModule(name), it.`package`?.implementationVersion ?: "", false)
            }
        }

    /** A new random id (a UUID) for a batch or request. */
    fun getRandomId(): String = UUID.randomUUID().toString()

    /**
     * The brand index's touch at [y]: the letter of [letters] whose row (its top in [letterTops], laid
     * out in the same order) holds y. When it is not the [currentLetter], [onLetter] gets its index
     * and [scrollTo] the brand list's item of its section header: after the favourites item (when
     * there are favourites) and the list's header come the letter sections, each a header and the
     * brands of [viewState]'s displayBrandsList whose name starts with its letter.
     */
    fun scrollToBrandLetter(
        viewState: ViewState,
        letters: List<*>,
        letterTops: SnapshotStateList<Any?>,
        y: Float,
        currentLetter: Int,
        onLetter: (Int) -> Unit,
        scrollTo: (Int) -> Unit,
    ) {
        val rows = minOf(letters.size, letterTops.size)
        if (rows == 0) return
        val letter = (0 until rows).lastOrNull { (letterTops[it] as Float) <= y } ?: 0
        if (letter == currentLetter) return
        onLetter(letter)
        val brands = viewState.displayBrandsList.filterIsInstance<BrandItem>()
        var item = if (viewState.favorites.isEmpty()) 1 else 2
        for (before in letters.subList(0, letter)) {
            item += 1 + brands.count { it.name.firstOrNull()?.uppercaseChar() == before }
        }
        scrollTo(item)
    }
}
