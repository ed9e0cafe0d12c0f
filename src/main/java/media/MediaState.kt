package media

/** The product media's state as the product image and gallery are handed it; they read nothing of it. */
class MediaState

/** The media actions that the gallery is handed; it calls none of them. */
class MediaActions
