/*
 * Stores the push registration token. It first finds the core repository for this local
 * repository's SDK instance and context. It then writes the token under registration_id.
 */
package push

import app.storage.StorageBundle
import provider.InstanceProvider
import repository.LocalRepository

class RegistrationIdStore(
    private val localRepository: LocalRepository,
) {
    fun saveRegistrationId(token: String) {
        val context = this.localRepository.context
        val sdkInstance = this.localRepository.sdkInstance
        val coreRepository = InstanceProvider.getRepository(sdkInstance, context)
        val keyValueStore = coreRepository.keyValueStore
        // Other code that holds the same store lock cannot interleave with this write.
        synchronized(keyValueStore.lock) {
            (keyValueStore.storage as StorageBundle).preference.putString("registration_id", token)
        }
    }
}
