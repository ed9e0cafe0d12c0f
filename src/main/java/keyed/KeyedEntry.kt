package keyed

/** An entry of a lazy list that is keyed by its own hash code (the options of a filter). */
interface KeyedEntry
