package brands

import com.dorravex.model.theme.base.LabelTheme

/** How a brand cell looks: the brand name's [label], and whether the brand is the [selected] one. */
data class BrandOptions(val label: LabelTheme?, val selected: Boolean)
