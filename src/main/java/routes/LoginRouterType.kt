package routes

/**
 * Where a login or account flow came from, so its end knows how to leave: NORMAL goes on in the
 * app, REA dismisses the flow and EXTRA returns to the root screen.
 */
enum class LoginRouterType {
    NORMAL,
    REA,
    EXTRA
}
