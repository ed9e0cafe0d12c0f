package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable

/**
 * The theme of the product page's quantity picker, as the config sends it. No screen in the app
 * reads its keys yet, so it holds none; unknown keys are skipped when it is decoded.
 */
@Serializable
class QuantityPickerTheme
