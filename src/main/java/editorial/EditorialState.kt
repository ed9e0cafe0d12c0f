package editorial

import com.dorravex.model.theme.base.LabelTheme

/** An editorial list as its pagination ("View More") button reads it: the list's pagination theme. */
class EditorialState(val paginationTheme: EditorialPaginationTheme?)

/** The pagination part of an editorial list's theme: the button's label (its text and look). */
class EditorialPaginationTheme(val paginationButton: LabelTheme?)
