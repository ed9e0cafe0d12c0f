package app.login

import com.dorravex.android.ui.login.LoginRegisterUiEvent

/** The guest chose to go on without logging in (LoginViewModel.skip): the screen goes home. */
object LoginSkipped : LoginRegisterUiEvent
