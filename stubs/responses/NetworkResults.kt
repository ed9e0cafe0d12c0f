// Stand-ins for MoEngage core's network results (the SDK can't be had), which are logged as JSON: a success
// with the answer's body, a failure with its status code and message.
package responses

import kotlinx.serialization.Serializable

@Serializable
class ResponseSuccess(val data: String)

@Serializable
class ResponseFailure(val errorCode: Int, val errorMessage: String)
