package app.lazy.content

import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import kotlinx.coroutines.CoroutineScope

// The OTP login's steps in the form that ActionLambda 0 launches them: each a coroutine block over
// the step's view model and call result (the completion argument is the block's own, unused).

/** Launches [LoginErrorEmitter]: the answer's errors. */
fun LoginErrorEmitter(completion: Any?, result: Any?, model: OtpViewModel): suspend (CoroutineScope) -> Unit =
    { LoginErrorEmitter(model, result as Wb.c_2).emit() }

/** Launches [CustomerErrorsEmitter]: the payload's customer errors. */
fun CustomerErrorsEmitter(model: OtpViewModel, payload: Any?, completion: Any?): suspend (CoroutineScope) -> Unit =
    { CustomerErrorsEmitter(model, payload as Wb.C_2).emit() }

/** Launches [CustomerFetchCoroutine]: the token stored and the customer fetched. */
fun CustomerFetchCoroutine(
    model: OtpViewModel,
    payload: Any?,
    description: MultipassTokenDescription,
    completion: Any?,
): suspend (CoroutineScope) -> Unit = { CustomerFetchCoroutine(model, payload as Wb.GraphQlData, description).fetch() }

/** Launches [LoginFailureEmitter]: a failed call. */
fun LoginFailureEmitter(completion: Any?, result: Any?, model: OtpViewModel): suspend (CoroutineScope) -> Unit =
    { LoginFailureEmitter(model, result as Wb.c_2).emit() }
