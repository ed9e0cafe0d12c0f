package com.dorravex.model.theme.booking

/** One of the options that a booking screen offers; the screen keeps the picked one in its state. */
class Choice
