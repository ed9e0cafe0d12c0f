package device

/**
 * What [app.core.logging.CoreLogMessage]'s case 24 hands back as its message. The code makes it with
 * no arguments and reads nothing of it.
 */
class FetchByNameCont
