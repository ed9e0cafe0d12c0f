// Adapter: kotlin-reflect's descriptorUtil classId (DescriptorUtilsKt.getClassId) under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses.
package descriptorutil

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object DescriptorUtils {
    /** The class id of [classifier]; null for a local class. */
    @JvmStatic
    fun classId(classifier: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(classifier)
}
