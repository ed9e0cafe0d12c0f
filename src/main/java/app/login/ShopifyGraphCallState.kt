package app.login

import app.error.AppError
import com.dorravex.android.ui.login.LoginRegisterUiEvent

/**
 * Every field is nullable. Signup failures set the SIGNUP stage, wasSuccessful false and an error.
 */
data class ShopifyGraphCallState(val loginStage: LoginStage?, val wasSuccessful: Boolean?, val error: AppError?) : LoginRegisterUiEvent
