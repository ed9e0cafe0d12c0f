// Stand-in for kotlin-reflect's table of a deserialized enum class's entries (private to the
// library's class descriptor): the entries' metadata by name and the names of the enum's members,
// computed once.
package support

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

/** The lazily computed names of an enum class's members. */
typealias EnumMemberNames = NotNullLazyValue<Set<Name>>

class EnumEntryTable(
    val entriesByName: LinkedHashMap<Name, ProtoBuf.EnumEntry>,
    val enumMemberNames: EnumMemberNames,
)
