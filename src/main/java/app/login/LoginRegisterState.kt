package app.login

data class LoginRegisterState(
    val isLoginLoading: Boolean,
    val isSignUpLoading: Boolean,
    val preferences: AuthMode,
    val checkboxList: List<Any>,
    val userInputInfo: List<Any>,
)
