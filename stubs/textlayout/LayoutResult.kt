// Stand-in for a text layout's result as the selection code reads it: the text it laid out
// (input.text.value).
package textlayout

class LayoutResult(text: String) {
    val input = Input(Text(text))

    class Input(val text: Text)

    class Text(val value: String)
}
