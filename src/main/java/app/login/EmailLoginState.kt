/*
 * Immutable email-login state: a loading flag, optional initial data and a nullable success
 * result.
 */
package app.login

import com.dorravex.model.api.login.EmailLoginData

data class EmailLoginState(val isLoading: Boolean,
                           val initData: EmailLoginData?,
                           val isLoginSuccess: Boolean?
                          )
