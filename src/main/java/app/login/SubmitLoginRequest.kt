/*
 * Saves the credentials and customer access token, builds a customer id query for that token,
 * sends it through a graph client with a callback, then runs PostLoginTask on the IO dispatcher.
 */
package app.login

import callbacks.CallbackLambda
import com.dorravex.android.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.util2.AppUtils
import config.email
import java.util.Collections
import java.util.concurrent.TimeUnit

suspend fun LoginViewModel.submitLoginRequest(username: String, password: String, tokenSource: Wb.z_2) {
    AppUtils.putString(shopifySharedPreferences.prefs, "username", username)
    vennSharedPreferences.apply { email = username }
    AppUtils.putString(shopifySharedPreferences.prefs, "password", password)
    // tokenSource must hold customerAccessToken with a String accessToken, or the casts throw.
    val customerInfo = tokenSource.a("customerAccessToken") as Wb.y_2
    AppUtils.putString(shopifySharedPreferences.prefs, "customerShopifyAccessToken", customerInfo.a("accessToken") as String)

    // Builds the customer id query for the stored access token.
    val service = shopifyAccountService
    val list = Collections.emptyList<Any>()
    val builder = StringBuilder("query")
    // With an empty argument list nothing is appended, so the header stays query {.
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        throw K0.D_2.d(iterator)
    }
    builder.append(" {")
    val query = Wb.m0_2(builder)
    // The token is read back from what was just saved; the !! below throws if it is absent.
    val accessToken = service.shopifyPreferences.prefs.getString("customerShopifyAccessToken", null)
    query.e("customer")
    builder.append("(customerAccessToken:")
    cc.e_2.a(builder, accessToken!!.toString())
    builder.append(')').append('{').append("id").append('}').append('}')

    val client = service.graphClientFactory.create()
    val call = Xb.d_2(query, client.b, client.c, client.e, client.d)
    val toMillis = TimeUnit.MILLISECONDS.toMillis(0L)
    call.a(O2.g_2(0, toMillis, 3), CallbackLambda(22, this, username))

    // Suspends the caller until PostLoginTask returns on the IO dispatcher.
    withContext(Dispatchers.IO, PostLoginTask(this, null))
}
