package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A theme's font size (in sp); 0 or less leaves the size unset. */
fun fontSizeToSp(fontSize: Int): TextUnit = if (fontSize > 0) fontSize.sp else TextUnit.Unspecified
