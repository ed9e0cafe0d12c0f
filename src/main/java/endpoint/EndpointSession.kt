package endpoint

/**
 * One login session against the platform API. ResettableLoginSession starts a fresh one when the
 * customer logs out, so nothing of the old session is carried over.
 */
class EndpointSession
