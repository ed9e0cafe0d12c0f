// Stand-in for what a text's font spans are set in: the [paragraph] whose fonts they use.
package html

import paragraphs.ParagraphFonts

class HtmlFontContext(val paragraph: ParagraphFonts)
