package forgotpassword

import app.login.UserInputData2

/**
 * Form inputs; the screen reads only the first EMAIL entry.
 */
data class ViewState(
    val userInputInfo: List<UserInputData2>,
)
