package merchandising

import app.login.api.MultipassSuccess
import app.login.api.ShopApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Merchandising sessions of the platform API: each collection of [sessionIds] starts a new session
 * (/app/startSession) and emits its id; a failed call emits nothing.
 */
class MerchandisingRepositoryImpl(private val api: ShopApi) {
    fun sessionIds(): Flow<String?> = flow {
        val response = api.getAppSessions()
        if (response is MultipassSuccess) {
            emit(response.data?.sessionId)
        }
    }
}
