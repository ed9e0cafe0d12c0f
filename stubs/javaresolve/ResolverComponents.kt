// Adapters: kotlin-reflect's JavaResolverComponents and TypeParameterResolver under the names the merged lambda
// app/actions/SwitchLambda.kt (case 12) uses. Its copy of the components names 22 of them: the Java resolver cache
// and the synthetic Java parts provider, which it leaves out, are the library's empty ones (JavaResolverCache.EMPTY
// and SyntheticJavaPartsProvider's EMPTY), as kotlin-reflect's runtime module passes them.
package javaresolve

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker

typealias ResolverComponents = JavaResolverComponents

typealias TypeParameterResolver = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

/**
 * Unlike the library's constructor, this takes no resolver cache and no synthetic parts provider.
 * It passes JavaResolverCache.EMPTY as the seventh argument and the reflected empty provider as
 * the last, so callers can't supply their own.
 */
fun ResolverComponents(
    storageManager: StorageManager,
    finder: JavaClassFinder,
    kotlinClassFinder: KotlinClassFinder,
    deserializedDescriptorResolver: DeserializedDescriptorResolver,
    signaturePropagator: SignaturePropagator,
    errorReporter: ErrorReporter,
    javaPropertyInitializerEvaluator: JavaPropertyInitializerEvaluator,
    samConversionResolver: SamConversionResolver,
    sourceElementFactory: JavaSourceElementFactory,
    moduleClassResolver: ModuleClassResolver,
    packagePartProvider: PackagePartProvider,
    supertypeLoopChecker: SupertypeLoopChecker,
    lookupTracker: LookupTracker,
    module: ModuleDescriptor,
    reflectionTypes: ReflectionTypes,
    annotationTypeQualifierResolver: AnnotationTypeQualifierResolver,
    signatureEnhancement: SignatureEnhancement,
    javaClassesTracker: JavaClassesTracker,
    settings: JavaResolverSettings,
    kotlinTypeChecker: NewKotlinTypeChecker,
    javaTypeEnhancementState: JavaTypeEnhancementState,
    javaModuleResolver: JavaModuleAnnotationsProvider,
): JavaResolverComponents =
    JavaResolverComponents(
        storageManager, finder, kotlinClassFinder, deserializedDescriptorResolver, signaturePropagator, errorReporter,
        JavaResolverCache.EMPTY, javaPropertyInitializerEvaluator, samConversionResolver, sourceElementFactory,
        moduleClassResolver, packagePartProvider, supertypeLoopChecker, lookupTracker, module, reflectionTypes,
        annotationTypeQualifierResolver, signatureEnhancement, javaClassesTracker, settings, kotlinTypeChecker,
        javaTypeEnhancementState, javaModuleResolver, emptySyntheticParts,
    )

/**
 * This is looked up by reflection, through the Companion field and its getEMPTY method, once when
 * this file's class is initialised. If the library lacks either, that first use throws.
 */
private val emptySyntheticParts: SyntheticJavaPartsProvider =
    SyntheticJavaPartsProvider::class.java.getField("Companion").get(null).let { companion ->
        companion.javaClass.getMethod("getEMPTY").invoke(companion) as SyntheticJavaPartsProvider
    }
