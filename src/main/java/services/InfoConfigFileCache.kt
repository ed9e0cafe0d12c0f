package services

import android.content.Context

/**
 * The cached store config: the file [FILE_NAME] in the app's files dir ([context]'s).
 */
class InfoConfigFileCache(val context: Context) {
    /** The cached JSON text, or null when nothing is cached. */
    fun readInfoConfig(): String? {
        if (FILE_NAME !in context.fileList()) return null
        return context.openFileInput(FILE_NAME).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }

    /** Replaces the cached JSON text. */
    fun writeInfoConfig(json: String) {
        context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use { it.write(json.toByteArray(Charsets.UTF_8)) }
    }

    companion object {
        const val FILE_NAME = "infoConfig.json"
    }
}
