// Adapter: kotlin-reflect's ContextClassReceiver (a class's context receiver value) under the name the merged
// com.auth0.android.request.internal.b_2 uses; made from its class, type and label, with no original.
package receivers

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextClassReceiver
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias ContextReceiver = ContextClassReceiver

fun ContextReceiver(classDescriptor: ClassDescriptor, type: KotlinType?, label: Name?): ContextClassReceiver =
    ContextClassReceiver(classDescriptor, type!!, label, null)
