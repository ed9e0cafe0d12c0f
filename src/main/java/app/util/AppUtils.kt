package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.NavigationHandler
import app.navigation.Router
import app.search.SmartSearchUiState
import app.ui.modules.ModuleLayouts
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.vlayout.BaseCategoryCellView
import labels.ThemedLabel
import labels.invokeComposable
import searchcallbacks.SearchClickedCallback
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

    /** [category]'s cell in a category grid or carousel ([view]); a tap hands the category to [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CategoryCell(category: Category, view: BaseCategoryCellView, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        ModuleLayouts.CategoryCell(Modifier.clickable { (onClick as (Any?) -> Any?)(category) }, null, category, null, composer, changed)

    /** The suggested categories of [state], each in [page]'s category label; a tap opens its product list. */
    @JvmStatic
    fun SearchCollectionsSection(page: SmartSearchPageState, state: SmartSearchUiState, navigation: NavigationHandler, composer: Composer, changed: Int) =
        LabelColumn(state.data?.returnCategoryList().orEmpty(), page.categoryLabel, Category::name, composer) {
            (navigation as Router).openCategory(it.id)
        }

    /** The suggested search terms of [state], each in [page]'s search label; a tap hands the term to [onSelect]. */
    @JvmStatic
    fun SearchesSection(page: SmartSearchPageState, state: SmartSearchUiState, onSelect: SearchClickedCallback, composer: Composer, changed: Int) =
        LabelColumn(state.data?.returnSearchList().orEmpty(), page.searchLabel, { it }, composer) { onSelect(it) }

    /** A full-width column of [items], each [text] in a label of [theme]; a tap hands the item to [onClick]. */
    private fun <T> LabelColumn(items: List<T>, theme: LabelTheme?, text: (T) -> String, composer: Composer, onClick: (T) -> Unit) =
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth()) {
                for (item in items) {
                    ThemedLabel(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), text = text(item),
                        theme = theme, onClick = { onClick(item) },
                    )
                }
            }
        }
}
