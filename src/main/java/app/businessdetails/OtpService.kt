package app.businessdetails

import app.login.api.AccountApiClient

/**
 * The one-time-code service of the OTP login screen, over the platform API's [endpoint]. [kind]
 * is the role the injection code builds it for (0: the OTP login).
 */
class OtpService(
    @JvmField val endpoint: AccountApiClient,
    @JvmField val kind: Int,
)
