// Adapter: kotlin-reflect's LazyJavaClassDescriptor under the name the merged lambda app/actions/SwitchLambda.kt
// (case 12) uses, made over a javacontext.ResolverContext.
package javadescriptors

import javacontext.ResolverContext
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

typealias LazyJavaClassDescriptor = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

/**
 * Unlike the library's constructor, this takes the wrapper ResolverContext and passes on the
 * context it wraps.
 */
fun LazyJavaClassDescriptor(
    context: ResolverContext,
    containingDeclaration: DeclarationDescriptor,
    jClass: JavaClass,
    additionalSupertypeClassDescriptor: ClassDescriptor?,
): kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor =
    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor(
        context.context, containingDeclaration, jClass, additionalSupertypeClassDescriptor,
    )
