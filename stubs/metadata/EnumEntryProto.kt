// Adapter: kotlin-reflect's metadata message of an enum entry under the name the code uses.
package metadata

typealias EnumEntryProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry
