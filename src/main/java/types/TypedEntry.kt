package types

/** An entry that carries its type, as a typed list reads it. */
interface TypedEntry {
    val type: Any?
}
