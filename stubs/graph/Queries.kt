// The Buy SDK's query definition (it writes a selection into the query it is given) and the query
// being defined, the stand-in's Storefront.QueryRootQuery (its startField and text builder).
package graph

import com.shopify.buy3.Storefront

typealias QueryBuilder = Storefront.QueryRootQuery

fun interface QueryDefinition {
    fun define(query: QueryBuilder)
}
