// Adapter: kotlin-reflect's JvmProtoBufUtil under the name the merged helper AppHelpers uses.
package jvmmetadata

typealias JvmProtoChecks = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
