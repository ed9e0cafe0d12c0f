package navigation

/** Where a product's parts (its module, image and variant selector) hand what is picked or tapped. */
class NavigationActions(val onSelect: Function1<Any?, Unit>)
