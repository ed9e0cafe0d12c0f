package app.currency2

/** Marks a fragment component as the member injector of [CurrencyPickerFragment] (it sets the fragment's fields). */
interface CurrencyPickerFragmentInjector
