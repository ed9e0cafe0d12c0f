package storage

import android.content.Context

/**
 * The app's stored data: [mode] is the Context file mode its preferences files are opened with
 * (4 is Context.MODE_MULTI_PROCESS).
 */
class FileStorage(val context: Context, val mode: Int)
