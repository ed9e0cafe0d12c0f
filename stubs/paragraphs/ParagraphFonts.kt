// Stand-in for the font part of Compose's Android paragraph: its typeface [resolver] and the chain
// of typeface results that may still change ([lastResolved], newest first).
package paragraphs

import fonts.TypefaceResolver

class ParagraphFonts(val resolver: TypefaceResolver) {
    var lastResolved: io.sentry.android.sqlite.a_2? = null
}
