package stores

import com.dorravex.model.api.StoreLocationResponse

/** What the store locator does when a store of its list or map is tapped. */
fun interface StoreClickHandler {
    operator fun invoke(store: StoreLocationResponse)
}
