package io.sentry

import app.login.api.AccountApiClient
import app.login.api.NewCustomerRequest
import app.login.api.ShopApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * The login service's (kind 11, [h1_2.b] its platform endpoint) sign-up request: the platform keeps
 * the new customer with their names, phone number, tags and marketing consent. The answer is emitted
 * once; a refused call throws (the OTP sign-up retries it).
 */
fun h1_2.signUpRequest(
    firstName: String?,
    lastName: String?,
    phoneNumber: String?,
    tags: List<String>?,
    acceptsMarketing: Boolean,
): Flow<ResponseBody> = flow {
    val api = (b as AccountApiClient).target as ShopApi
    emit(
        api.saveNewCustomer(
            NewCustomerRequest(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                tags = tags,
                acceptsMarketing = acceptsMarketing,
            ),
        ),
    )
}
