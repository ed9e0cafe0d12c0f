package app.catalog

import app.login.api.ShopApi

/**
 * The catalogue calls of the platform API ([api]) that the product list screen pages through.
 * The DI component hands out one for the app (AppComponent.fileUploader).
 */
class CatalogService(val api: ShopApi)
