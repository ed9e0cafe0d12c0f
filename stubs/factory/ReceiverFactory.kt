// Adapter: kotlin-reflect's DescriptorFactory.createExtensionReceiverParameterForCallable under the name the
// merged com.auth0.android.request.internal.b_2 uses.
package factory

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ReceiverFactory {
    @JvmStatic
    fun createExtensionReceiver(owner: CallableDescriptor, type: KotlinType?, annotations: Annotations): ReceiverParameterDescriptor? =
        DescriptorFactory.createExtensionReceiverParameterForCallable(owner, type, annotations)
}
