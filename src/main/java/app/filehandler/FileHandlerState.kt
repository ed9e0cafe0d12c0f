/*
 * Four states a handler takes: INITIAL, DOWNLOADING, DOWNLOADED or FAILED.
 */
package app.filehandler

enum class FileHandlerState {
    INITIAL,
    DOWNLOADING,
    DOWNLOADED,
    FAILED,
}
