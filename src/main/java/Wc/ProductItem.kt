package Wc

/** A product row of a list, by the id of its product. */
class ProductItem(val productId: String)
