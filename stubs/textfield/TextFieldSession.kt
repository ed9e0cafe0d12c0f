// Stand-in: the state of a legacy text field's input session with the platform's input method (what
// Compose foundation's internal legacy input method request holds), under the name the code uses. It
// keeps the fields that are written into it, for the input connection to read.
package textfield

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.TextFieldValue
import textinput.InputSettings
import textstate.TextInputController
import textstate.TextInputDelegate

class TextFieldSession {
    /** The field's text and selection. */
    var value: TextFieldValue? = null
    /** The keyboard options of the field (IME options). */
    var inputSettings: InputSettings? = null
    /** Takes the edit commands that the input method sends. */
    var inputController: TextInputController? = null
    /** Takes the IME action (done, search …) that the input method performs. */
    var inputDelegate: TextInputDelegate? = null
    /** The text field's state, from the field's input node. */
    var primaryState: Any? = null
    /** The text field's selection manager, from the field's input node. */
    var secondaryState: Any? = null
    /** The view configuration of the field's composition. */
    var platformService: ViewConfiguration? = null
}
