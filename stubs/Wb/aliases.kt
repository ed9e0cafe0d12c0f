// The Shopify Buy SDK's classes under the minified names (package Wb) that the login code uses,
// pointed at the SDK stand-ins in com.shopify.buy3 (the SDK is not on Maven Central).
package Wb

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront

typealias c_2 = GraphCallResult<*>
typealias b_2 = GraphCallResult.Success<*>
typealias a_2 = GraphCallResult.Failure
typealias i_2 = GraphError
typealias z_2 = Storefront.CustomerAccessTokenCreatePayload
typealias C_2 = Storefront.CustomerAccessTokenCreateWithMultipassPayload
typealias y_2 = Storefront.CustomerAccessToken
typealias m0_2 = Storefront.QueryRootQuery
typealias GraphQlData = Storefront.CustomerAccessTokenCreateWithMultipassPayload
typealias AccessTokenData = Storefront.CustomerAccessToken
