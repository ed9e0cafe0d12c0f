package com.dorravex.android.ui.login

/**
 * A one-off event of the login and sign-up screen (LoginViewModel.eventsFlow): a finished login or
 * sign-up attempt, or a switch of the form shown.
 */
interface LoginRegisterUiEvent
