// kotlinx.serialization's SerialDescriptor under the minified name of the login's merged lambda;
// its members (kind, elementsCount, getElementName, getElementAnnotations) are in
// app/login/SerializationNames.kt, where that lambda calls them. SearchMode.DROPDOWN is the enum
// kind (SerialKind.ENUM).
package vj

import kotlinx.serialization.descriptors.SerialKind

typealias SearchSection = kotlinx.serialization.descriptors.SerialDescriptor

object SearchMode {
    @JvmField
    val DROPDOWN: SerialKind = SerialKind.ENUM
}
