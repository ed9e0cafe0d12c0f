package app.routing

import app.navigation.Router

/** Opens a brand's products: the product list of the collection whose handle is the brand's [id]. */
fun Router.navigateTo(id: String?) = openCollection(id, true)
