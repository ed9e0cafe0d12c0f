package productactions

/** A tap on an item of a list or grid (a category cell, a product grid's item): gets the item. */
interface ItemClickAction : (Any?) -> Unit
