// Adapters: kotlin-reflect's descriptors (kotlin.reflect.jvm.internal.impl.descriptors) under their
// minified names: k_2 ConstructorDescriptor (c0 isPrimary, g its class), v_2 FunctionDescriptor.
package ei

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

typealias k_2 = ConstructorDescriptor

typealias v_2 = FunctionDescriptor

/** isPrimary */
fun k_2.c0(): Boolean = isPrimary

/** containingDeclaration */
fun k_2.g(): ClassifierDescriptorWithTypeParameters = containingDeclaration
