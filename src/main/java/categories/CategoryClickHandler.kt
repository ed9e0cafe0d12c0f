package categories

import com.dorravex.model.api.Category

/** Opens a tapped category; it gets the category and its position in the list. Callers pass plain lambdas. */
typealias CategoryClickHandler = (Category, Int) -> Unit
