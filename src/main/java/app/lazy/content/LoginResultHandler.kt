package app.lazy.content

import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * The OTP login's multipass token login [result], handed to its step by ActionLambda 0: the
 * answer's errors, the payload's customer errors, or its access token (stored, then the customer
 * fetched for [description]), and a failed call.
 */
internal fun OtpViewModel.handleLoginResult(
    result: GraphCallResult<Storefront.Mutation>,
    description: MultipassTokenDescription,
) {
    ActionLambda(0, this, description).invoke(result)
}
