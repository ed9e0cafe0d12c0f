package app.payment

import app.login.api.ShopApi

/**
 * The payment settings of the platform API ([api]) shown on the settings screen. One for the app
 * (AppComponent.stickerStore).
 */
class PaymentRepository(val api: ShopApi)
