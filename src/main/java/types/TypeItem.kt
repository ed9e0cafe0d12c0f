package types

/**
 * An item that lists order by a key a selector derives from it.
 */
interface TypeItem
