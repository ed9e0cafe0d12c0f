package merchandising

import app.login.api.MultipassSuccess
import app.login.api.ShopApi
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Merchandising sessions of the platform API: each collection of [sessionIds] starts a new session
 * (/app/startSession) and emits its id; a failed call emits nothing. The call runs on the io dispatcher
 * of [dispatchers].
 */
class MerchandisingRepositoryImpl(private val api: ShopApi, private val dispatchers: DispatcherProvider) {
    fun sessionIds(): Flow<String?> = flow {
        val response = api.getAppSessions()
        if (response is MultipassSuccess) {
            emit(response.data?.sessionId)
        }
    }.flowOn(dispatchers.io)
}
