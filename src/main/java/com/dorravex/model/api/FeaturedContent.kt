package com.dorravex.model.api

import com.dorravex.model.theme.base.LinkConfig

/** A featured block of content, followed through its [link] when tapped. */
class FeaturedContent(val link: LinkConfig?)
