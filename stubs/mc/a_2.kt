// The merchandising session start under its minified lambda name: run (on the IO dispatcher by
// c_2.updateSession) it gives the repository's flow of session ids.
package mc

import kotlinx.coroutines.CoroutineScope
import merchandising.MerchandisingRepositoryImpl
import kotlin.coroutines.Continuation

class a_2(private val repository: MerchandisingRepositoryImpl, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.sessionIds()
}
