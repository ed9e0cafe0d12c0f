// The Shopify Buy SDK's call result and Storefront types under the names that the auth result
// handler uses, pointed at the SDK stand-ins in com.shopify.buy3 (the SDK is not on Maven Central).
// ApiResult's second type parameter is the error side, which the SDK's result fixes as GraphError.
package graph

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ApiResult<T, E> = GraphCallResult<T>
typealias ApiSuccess = GraphCallResult.Success<*>
typealias ApiError = GraphCallResult.Failure
typealias CustomerResponse = Storefront.Mutation
typealias AccessTokenCreatePayload = Storefront.CustomerAccessTokenCreatePayload
typealias CustomerAccessToken = Storefront.CustomerAccessToken
