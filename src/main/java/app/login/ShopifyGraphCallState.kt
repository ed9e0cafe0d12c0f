package app.login

/**
 * Every field is nullable. Signup failures set the SIGNUP stage, isSuccess false and an error.
 */
data class ShopifyGraphCallState(val type: LoginStage?, val isSuccess: Boolean?, val error: ErrorState?)
