package linking

import app.navigation.ProductActionHandler
import com.dorravex.model.theme.base.LinkConfig

/** Follows [link] through the activity's link handler (its [ProductActionHandler.handleLink]). */
fun ProductActionHandler.navigate(link: LinkConfig) = handleLink(link)
