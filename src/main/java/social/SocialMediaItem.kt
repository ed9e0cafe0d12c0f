package social

import com.dorravex.model.theme.base.LinkConfig

/** One social media icon of the account footer: its [image] URL and the [link] its tap opens. */
data class SocialMediaItem(val image: String, val link: LinkConfig)
