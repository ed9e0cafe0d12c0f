/*
 * Immutable state carrying an optional Customer; use copy to change it.
 */
package accountaddresses

import com.dorravex.model.config.Customer

data class ViewState(val customer: Customer?)
