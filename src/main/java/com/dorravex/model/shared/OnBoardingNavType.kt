package com.dorravex.model.shared

/** A step through the on-boarding screens: on to the next configured step, or back to the one before. */
enum class OnBoardingNavType {
    NEXT,
    PREV,
}
