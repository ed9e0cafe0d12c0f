package app.login

import app.error.AppError
import com.dorravex.android.ui.login.LoginRegisterUiEvent

/**
 * A result for the login screen to show: the form it belongs to ([currentView]), whether the
 * phone login is the one that goes on, and the error that ended the attempt (null when none).
 */
data class AuthUiState(
    val currentView: AuthScreen,
    val withPhoneLogin: Boolean,
    val error: AppError?,
) : LoginRegisterUiEvent
