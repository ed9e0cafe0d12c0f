/*
 * Enumerates two settings types; unlike the theme classes, it carries no @Serializable annotation.
 */
package com.dorravex.model.theme.settings

enum class SettingsType {
    EMBEDDED,
    FULL_SCREEN
}
