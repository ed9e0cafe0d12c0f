package analytics

/** A screen that names itself for the analytics events sent from it. */
interface ContextProvider {
    fun getScreenName(): String
}
