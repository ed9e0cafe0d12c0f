// Adapter: kotlin-reflect's descriptor utilities under their minified name: f is a classifier's ClassId,
// whose c() is its text.
package Ji

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object e_2 {
    @JvmStatic
    fun f(classifier: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(classifier)
}

/** asString() */
fun ClassId.c(): String = asString()
