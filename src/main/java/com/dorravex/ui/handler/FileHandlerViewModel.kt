/*
 * Fetches a URL with the caller's OkHttp client on the IO dispatcher and saves the response body
 * into a target file through FileHandler. The state flow moves to DOWNLOADING at once, then to
 * DOWNLOADED or FAILED; the file field changes only on success.
 */
package com.dorravex.ui.handler

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filehandler.FileHandler
import app.filehandler.FileHandlerState
import app.flow.StateFlows
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file (a document or an image that a screen opens) into local storage.
 */
class FileHandlerViewModel : ViewModel() {
    private val fileHandler = FileHandler()
    val state: MutableStateFlow<FileHandlerState> = StateFlows.mutableStateFlow(FileHandlerState.INITIAL)

    /** The last file downloaded, once [state] is DOWNLOADED. */
    var file: File? = null
        private set

    fun download(client: OkHttpClient, url: String, target: File) {
        // Set on the calling thread before the coroutine starts, so observers see DOWNLOADING at
        // once.
        state.value = FileHandlerState.DOWNLOADING
        viewModelScope.launch(Dispatchers.IO) {
            state.value = try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    // A non-2xx status or a missing body fails without writing the target file.
                    if (!response.isSuccessful || body == null) {
                        FileHandlerState.FAILED
                    } else {
                        file = fileHandler.save(body.byteStream(), target)
                        FileHandlerState.DOWNLOADED
                    }
                }
            } catch (e: IOException) {
                // Network or write errors end as FAILED instead of escaping the coroutine.
                FileHandlerState.FAILED
            } catch (e: IllegalArgumentException) {
                // Request.Builder.url throws this for a malformed URL.
                FileHandlerState.FAILED
            }
        }
    }
}
