package com.dorravex.model.shared

/**
 * What the user has typed into a page's input modules, by the module's uuid; a new page starts
 * with nothing typed.
 */
data class UserInputData(
    val values: Map<String, String> = emptyMap(),
)
