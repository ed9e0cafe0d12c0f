package calendar

/**
 * A wellbeing score the calendar's day can be given: the ordinal is the score that is logged, from
 * 1 to 5; [NONE] (0) stands for none chosen.
 */
enum class WellbeingLevel {
    NONE,
    VERY_LOW,
    LOW,
    MEDIUM,
    HIGH,
    VERY_HIGH,
}
