/*
 * Lists four toolbar variants: with basket, without basket, none, or back button.
 */
package com.dorravex.model.theme.login

enum class ToolbarStyle {
    WithBasket,
    WithoutBasket,
    NoToolbar,
    BackButton
}
