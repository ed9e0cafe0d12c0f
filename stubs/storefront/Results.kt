// Adapter: the Buy SDK's call results and the multipass mutation's payload (the stand-ins in com.shopify.buy3) under
// the names the OTP login's merged lambda uses.
package storefront

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

typealias ApiResult = GraphCallResult<*>
typealias ApiSuccess = GraphCallResult.Success<*>
typealias ApiError = GraphCallResult.Failure
typealias GraphQlData = Storefront.Mutation
typealias CustomerResponse = Storefront.CustomerAccessTokenCreateWithMultipassPayload
