package app.businessdetails

import app.login.api.AccountApiClient

/**
 * The platform API ([endpoint]) in one of two roles, picked by [kind]: 0 the one-time-code
 * sign-in (also imported as OtpService), 1 the store locator.
 */
class BusinessDetailsParams(val endpoint: AccountApiClient, val kind: Int)
