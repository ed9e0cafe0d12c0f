package request

import app.login.api.ApiResponse
import app.login.api.MultipassSuccess

/** A platform API call's answer ([ApiResponse]) under the names that the restock flow reads it by. */
typealias RequestState = ApiResponse<*>

typealias RequestSuccess = MultipassSuccess<*>
