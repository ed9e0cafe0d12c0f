package hooks

/** Something that is started and stopped with its owner. */
interface FetchMediaCont {
    fun start()

    fun stop()
}
