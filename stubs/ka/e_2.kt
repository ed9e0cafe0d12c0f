// Adapter: `ka.e_2` is RxRelay's PublishRelay (com.jakewharton.rxrelay2), a Subject without
// terminal events that the app's resettable repositories emit their reset signal on.
package ka

typealias e_2<T> = com.jakewharton.rxrelay2.PublishRelay<T>
