package pdp

/**
 * The product page's single-argument callbacks under the name that compose3's ScreenContentLambda
 * (case 7) builds them by, with the product fragment and roles 0 to 9: the first commit's
 * [app.product.ui2.ProductActionHandler] (0 the shown product, 1 another product, 2 a search,
 * 3 to 5 a screen, section or page, 6 a store location, 7 a variation, 8 a selling plan, 9 the
 * quantity).
 */
typealias ProductEventLambda = app.product.ui2.ProductActionHandler
