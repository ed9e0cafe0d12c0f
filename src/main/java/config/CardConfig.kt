package config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Look of the cards inbox. An image id of -1 means no image of the app's own is set.
 */
@Serializable(with = CardConfigSerializer::class)
class CardConfig(val cardPlaceHolderImage: Int,
                 val inboxEmptyImage: Int,
                 val cardsDateFormat: String,
                 val isSwipeRefreshEnabled: Boolean) {

  override fun toString(): String {
    return "(cardPlaceHolderImage=$cardPlaceHolderImage, inboxEmptyImage=$inboxEmptyImage, " +
        "cardsDateFormat='$cardsDateFormat', isSwipeRefreshEnabled=$isSwipeRefreshEnabled)"
  }

  internal companion object {
    /**
     * Builds the config from decoded values. [seen] holds a bit per element read, in element
     * order: absent images fall back to -1, the date format and the swipe flag must be present.
     */
    @OptIn(InternalSerializationApi::class)
    operator fun invoke(seen: Int, cardPlaceHolderImage: Int, inboxEmptyImage: Int,
                        cardsDateFormat: String?, isSwipeRefreshEnabled: Boolean): CardConfig {
      if ((seen and 0b1100) != 0b1100) {
        throwMissingFieldException(seen, 0b1100, CardConfigSerializer.descriptor)
      }
      return CardConfig(if ((seen and 0b1) != 0) cardPlaceHolderImage else -1,
          if ((seen and 0b10) != 0) inboxEmptyImage else -1,
          cardsDateFormat!!,
          isSwipeRefreshEnabled)
    }
  }
}
