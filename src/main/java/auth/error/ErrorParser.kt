/*
 * Builds ApiError values from failed auth calls. The private constructor stores either a d_2,
 * which parse needs, or a mutable copy of a map, which putOrRemove edits. The companion functions
 * build an error without an instance, either from an exception or from a raw body. parse reads a
 * JSON object through the TypeAdapter held in the d_2's a field, takes the code from "error"
 * before "code", and fills in the description. For password-strength failures it writes the
 * description out of the rules the password did not pass.
 */
package auth.error

import android.text.TextUtils
import app.support.AppHelpers
import auth.AuthException
import auth.error.ApiError
import auth.error.ApiError as BasketEventDismiss
import com.auth0.android.request.internal.d_2
import com.google.gson.TypeAdapter
import java.io.InputStreamReader

class ErrorParser private constructor(@JvmField val payload: Any) {
    companion object {
        @JvmStatic
        fun fromException(cause: Exception): ApiError {
            // The fixed message is used both as the error text and as the AuthException message,
            // and the original exception is kept as its cause.
            return ApiError("Something went wrong", AuthException("Something went wrong", cause))
        }

        @JvmStatic
        fun fromBody(bodyText: String, headers: Map<String?, List<String?>?>): ApiError {
            // A body gives the plain internal code with the body text as the description; the
            // empty code and its description are used only when the body is null.
            val code: String =
                if (bodyText == null) "a0.sdk.internal_error.empty" else "a0.sdk.internal_error.plain"
            val description: String = if (bodyText == null) "Empty response body" else bodyText
            val error = ApiError()
            error.code = code
            error.description = description
            return error
        }
    }

    constructor(adapter: d_2) : this(adapter as Any) {}
    /**
     * toMutableMap copies the caller's map into a new LinkedHashMap, so putOrRemove changes the
     * copy, never the original, and its LinkedHashMap cast succeeds.
     */
    constructor(values: Map<String?, Any?>) : this(values.toMutableMap() as Any) {
    }

    fun parse(reader: InputStreamReader): ApiError {
        // The payload must be the d_2 form. A JSON null body leaves values null, and the !! below
        // then throws.
        val values: Map<String?, Any?>? =
            ((payload as d_2).a as TypeAdapter<*>).fromJson(reader) as Map<String?, Any?>?
        val code: String =
            (if (values!!.containsKey("error")) values["error"] as String? else values["code"] as String?)
                ?: "a0.sdk.internal_error.unknown"
        val error = ApiError()
        error.values = values
        error.code = code
        if (!values.containsKey("description")) {
            error.description = values["error_description"] as String?
            val errorCode = if (error.code == null) "a0.sdk.internal_error.unknown" else error.code
            // The OIDC warning is only logged, for invalid_request errors carrying one of these
            // two descriptions; the error is returned unchanged.
            if ("invalid_request" == errorCode && ("OIDC conformant clients cannot use /oauth/access_token" == error.getDescription() || "OIDC conformant clients cannot use /oauth/ro" == error.getDescription())) {
                AppHelpers.logWarning(
                    BasketEventDismiss::class.java.simpleName,
                    "Your Auth0 Application is configured as 'OIDC Conformant' but this instance it's not. To authenticate you will need to enable the flag by calling Auth0#setOIDCConformant(true) on the Auth0 instance you used in the setup."
                )
            }
        } else {
            // A string description is used as is. A map is handled only for invalid_password with
            // name PasswordStrengthError, and in every other case the description stays unset.
            val descriptionObject = values["description"]
            if (descriptionObject is String) {
                error.description = descriptionObject
            } else if (descriptionObject is Map<*, *> && "invalid_password" == code) {
                if ("PasswordStrengthError" == values["name"]) {
                    val descriptionMap = descriptionObject as Map<String?, Any?>?
                    val rules: List<Map<String?, Any?>?>? =
                        descriptionMap!!["rules"] as List<Map<String?, Any?>?>?
                    val messages: MutableList<String?> = ArrayList()
                    // Rules marked verified are skipped. Each rule must include "verified", or the
                    // !! throws.
                    for (rule in rules!!) {
                        val verified =
                            rule!!["verified"] as Boolean?
                        if (verified!!) {
                            continue
                        }
                        val ruleCode = rule["code"] as String?
                        when (ruleCode) {
                            "lengthAtLeast" -> {
                                // Gson reads JSON numbers into a map as Double, so each one is
                                // turned to Int before formatting. For example, format [8.0] with
                                // message "At least %d characters" gives "At least 8 characters".
                                val formatLength = rule["format"] as List<Double?>?
                                val lengthMessage = rule["message"] as String?
                                messages.add(String.format(lengthMessage!!, formatLength!![0]!!.toInt()))
                            }

                            "containsAtLeast", "shouldContain" -> {
                                val items = rule["items"] as List<Map<String?, Any?>?>?
                                val codes: MutableList<String?> = ArrayList()
                                for (item in items!!) {
                                    // Each item's message is collected and joined with ", ", then
                                    // added after the formatted rule text with a single space
                                    // between them.
                                    codes.add(item!!["message"] as String?)
                                }
                                val listCodes: String? = TextUtils.join(", ", codes)
                                var format: String? = rule["message"] as String?
                                if (rule.containsKey("format")) {
                                    val ruleLength = rule["format"] as List<Double?>?
                                    format = String.format(format!!, ruleLength!![0]!!.toInt(), ruleLength[1]!!.toInt())
                                }
                                messages.add(format + " " + listCodes)
                            }

                            "identicalChars" -> {
                                val formats = rule["format"] as List<Any?>?
                                val length = formats!![0] as Double?
                                val identicalMessage = rule["message"] as String?
                                messages.add(String.format(identicalMessage!!, length!!.toInt(), formats[1]))
                            }

                            else -> {
                            }
                        }
                    }
                    // The failed rules are joined with "; ". If every rule is verified, or no rule
                    // code is recognised, the description is empty.
                    error.description = TextUtils.join("; ", messages)
                }
            }
        }
        return error
    }

    /**
     * A null value removes the key instead of storing null. This needs a payload made by the map
     * constructor, since the cast to LinkedHashMap fails on a d_2.
     */
    fun putOrRemove(key: String, value: String?) {
        if (value == null) {
            (payload as LinkedHashMap<String, Any?>).remove(key)
        } else {
            (payload as LinkedHashMap<String, Any?>)[key] = value
        }
    }
}
