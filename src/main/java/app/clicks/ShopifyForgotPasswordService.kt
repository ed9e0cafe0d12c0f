package app.clicks

import api.ApiError
import api.ApiSuccess
import app.shared.ShopifyAccountService
import io.reactivex.Observable

/** Password recovery as an Rx call: the shop mails a reset link to the customer's address. */
class ShopifyForgotPasswordService(private val accountService: ShopifyAccountService) {
    /**
     * Asks the shop to mail a reset link to [email]; emits once when the shop took the request,
     * fails with the shop's error otherwise (or at once for a missing address).
     */
    fun resetPassword(email: String?): Observable<Unit> = Observable.create { emitter ->
        if (email.isNullOrBlank()) {
            emitter.onError(IllegalArgumentException("No email address to send the reset link to"))
            return@create
        }
        accountService.forgotPassword(email).enqueue { result ->
            when (result) {
                is ApiSuccess -> if (result.response.errors.isEmpty()) {
                    emitter.onNext(Unit)
                    emitter.onComplete()
                } else {
                    emitter.tryOnError(IllegalStateException(result.response.errors.joinToString()))
                }
                is ApiError -> emitter.tryOnError(result.error)
                else -> emitter.tryOnError(IllegalStateException("Unexpected result $result"))
            }
        }
    }
}
