package controllers

/** What a composed screen's content hands its user actions to: the screen's host (its fragment). */
interface ScreenController
