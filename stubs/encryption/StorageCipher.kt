// Stand-in for the MoEngage SDK's common storage (security) helper (the SDK can't be had): AES-GCM
// with a 256-bit key per app id, kept Base64-encoded in the global preferences and made on first use.
// A ciphertext is Base64 of the 12-byte IV followed by the encrypted bytes.
package encryption

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import store.KeyValuePreferences

class StorageCipher {
    private val random = SecureRandom()

    fun key(prefs: KeyValuePreferences, keyName: String): SecretKey = synchronized(this) {
        val stored = prefs.getString(keyName)
        if (stored != null) {
            SecretKeySpec(Base64.getDecoder().decode(stored), "AES")
        } else {
            val key = KeyGenerator.getInstance("AES").apply { init(256, random) }.generateKey()
            prefs.putString(keyName, Base64.getEncoder().encodeToString(key.encoded))
            key
        }
    }

    fun encrypt(key: SecretKey, text: String): String {
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
    }

    fun decrypt(key: SecretKey, text: String): String {
        val bytes = Base64.getDecoder().decode(text)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }
}
