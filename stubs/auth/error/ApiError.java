// Stand-in for the Auth0 SDK's AuthenticationException (com.auth0.android.authentication), which
// Maven Central doesn't serve: the error code, description and raw values of a failed Auth0 call,
// filled in by auth.error.ErrorParser.
package auth.error;

import auth.AuthException;
import java.util.Map;

public class ApiError extends AuthException {
    public String code;
    public String description;
    public Map<String, Object> values;

    public ApiError() {
        super("An error occurred when trying to authenticate with the server.", null);
    }

    public ApiError(String message, AuthException cause) {
        super(message, cause);
    }

    /** The description that the server gave, else a text naming the code. */
    public String getDescription() {
        if (description != null) {
            return description;
        }
        return code != null ? String.format("Received error with code %s", code) : "Failed with unknown error";
    }
}
