package services

import api.result
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import com.dorravex.model.api.login.MultipassLoginRequest
import io.reactivex.FlowableEmitter
import kotlinx.coroutines.runBlocking

/**
 * Signs a customer in through the platform API's multipass login (POST shopify/multipass), which
 * identifies the customer by email and answers with their access token.
 */
class AuthService(private val apiClient: AccountApiClient) {
    /**
     * Signs in the customer with these saved credentials and hands the answer
     * ([com.dorravex.model.api.login.MultipassResponse]) to [emitter], then completes it; a failure
     * goes to the emitter as its error. Blocks the calling thread: subscribe on a background one.
     * The multipass request carries the email only; the password is what the customer saved with
     * it, and a sign-in is only tried when both are saved.
     */
    fun signIn(email: String, password: String, emitter: FlowableEmitter<Any>) {
        try {
            val response = runBlocking {
                result((apiClient.target as ShopApi).multipassLogin(MultipassLoginRequest(email = email)))
            }
            if (response != null) emitter.onNext(response)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
