// Adapter: kotlin-reflect's EnumEntrySyntheticClassDescriptor.create under the name the code uses.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

object EnumEntryDescriptors {
    fun create(
        storageManager: StorageManager,
        enumClass: ClassDescriptor,
        name: Name,
        enumMemberNames: NotNullLazyValue<Set<Name>>,
        annotations: Annotations,
        source: SourceElement,
    ): EnumEntrySyntheticClassDescriptor =
        EnumEntrySyntheticClassDescriptor.create(storageManager, enumClass, name, enumMemberNames, annotations, source)
}
