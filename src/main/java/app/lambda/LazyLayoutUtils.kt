package app.lambda

import androidx.compose.runtime.Composer
import app.sync.CustomerSyncManager

/** Lazy layout content, in the post-compiler form its restart calls. */
object LazyLayoutUtils {
    /** [content] drawn for the customer's [manager] (the composable lambda takes it as its one value). */
    @JvmStatic
    fun LazyItems(manager: CustomerSyncManager, content: s0.a_2, composer: Composer, changed: Int) {
        content.invoke(manager, composer, 0)
    }
}
