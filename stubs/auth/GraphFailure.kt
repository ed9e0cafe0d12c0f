// The Buy SDK stand-in's failed call result (graph.ApiError) read under the name that the auth
// result handler reads its error by, in the handler's package as it calls it without an import.
package auth

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError

/** The failed call's error. */
val GraphCallResult.Failure.apolloException: GraphError get() = error
