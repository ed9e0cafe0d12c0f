package startscreen

import com.dorravex.model.theme.base.LinkConfig

/**
 * One choice of the start screen; picking it stores [link] as the home screen and opens it
 * (nothing opens when it has no link).
 */
data class StartScreenItem(val link: LinkConfig?)
