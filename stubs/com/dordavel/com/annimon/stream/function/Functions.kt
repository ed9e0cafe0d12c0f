// Adapter: the chat SDK's repackaged Lightweight-Stream-API function types are the library's
// (com.annimon:stream).
package com.dordavel.com.annimon.stream.function

typealias Consumer<T> = com.annimon.stream.function.Consumer<T>
typealias Function<T, R> = com.annimon.stream.function.Function<T, R>
typealias Predicate<T> = com.annimon.stream.function.Predicate<T>
typealias ToIntFunction<T> = com.annimon.stream.function.ToIntFunction<T>
