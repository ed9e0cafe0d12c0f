package modulepager

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData

/**
 * A page of modules split over a pager: [pages] holds, for each pager page, the modules drawn on
 * it in order; [layoutOptions] is the data the modules draw besides their products and
 * [moduleOptions] what the customer entered in them, both shared by every page.
 */
data class PagedModulesState(
    val pages: List<List<ModuleConfig>>,
    val layoutOptions: PageData?,
    val moduleOptions: UserInputData?,
)
