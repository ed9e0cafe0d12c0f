// Bridge to the real kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) for the adapters that the merged helper
// app/support/AppHelpers.kt is called through (stubs/callers, reflectjvm, reflectutil, types, misc, resolve, scopes,
// io/sentry/config/a_2): the library's top-level functions and its internal classes (callers, property
// implementations, the runtime type mapper), which Kotlin source outside the library can't name, handed on as is.
package reflectlib;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.JvmPropertySignature;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.CallerKt;
import kotlin.reflect.jvm.internal.calls.CallerImpl;
import kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass;
import kotlin.reflect.jvm.internal.calls.ThrowingCaller;
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCallerKt;
import kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.ExpandedTypeUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class ReflectLib {
    private ReflectLib() {}

    // Function types (builtins/functionTypes.kt)
    public static boolean isSuspendFunctionType(KotlinType type) { return FunctionTypesKt.isSuspendFunctionType(type); }
    public static boolean isBuiltinFunctionalType(KotlinType type) { return FunctionTypesKt.isBuiltinFunctionalType(type); }
    public static KotlinType receiverType(KotlinType type) { return FunctionTypesKt.getReceiverTypeFromFunctionType(type); }
    public static List<KotlinType> contextReceiverTypes(KotlinType type) { return FunctionTypesKt.getContextReceiverTypesFromFunctionType(type); }
    public static List<TypeProjection> valueParameterTypes(KotlinType type) { return FunctionTypesKt.getValueParameterTypesFromFunctionType(type); }
    public static SimpleType createFunctionType(KotlinBuiltIns builtIns, Annotations annotations, KotlinType receiverType,
            List<KotlinType> contextReceiverTypes, List<KotlinType> parameterTypes, List<Name> parameterNames,
            KotlinType returnType, boolean suspendFunction) {
        return FunctionTypesKt.createFunctionType(builtIns, annotations, receiverType, contextReceiverTypes, parameterTypes,
                parameterNames, returnType, suspendFunction);
    }

    // Type helpers (types/typeUtil/TypeUtils.kt, expandedTypeUtils.kt, TypeAttributes)
    public static KotlinBuiltIns builtIns(KotlinType type) { return TypeUtilsKt.getBuiltIns(type); }
    public static TypeProjection asTypeProjection(KotlinType type) { return TypeUtilsKt.asTypeProjection(type); }
    public static KotlinType replaceArgumentsWithStarProjections(KotlinType type) { return TypeUtilsKt.replaceArgumentsWithStarProjections(type); }
    public static KotlinType representativeUpperBound(TypeParameterDescriptor parameter) { return TypeUtilsKt.getRepresentativeUpperBound(parameter); }
    public static KotlinType makeNullable(KotlinType type) { return TypeUtilsKt.makeNullable(type); }
    public static TypeAttributes emptyTypeAttributes() { return TypeAttributes.Companion.getEmpty(); }
    public static KotlinType expandedTypeForInlineClass(KotlinType type) {
        return (KotlinType) ExpandedTypeUtilsKt.computeExpandedTypeForInlineClass(SimpleClassicTypeSystemContext.INSTANCE, type);
    }

    // Inline classes and scopes
    public static boolean isInlineClass(DeclarationDescriptor descriptor) { return InlineClassesUtilsKt.isInlineClass(descriptor); }
    public static boolean isUnderlyingPropertyOfInlineClass(VariableDescriptor descriptor) { return InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor); }
    public static Function1<Name, Boolean> allNameFilter() { return MemberScope.Companion.getALL_NAME_FILTER(); }

    // Properties (KPropertyImpl and its accessors, KDeclarationContainerImpl)
    public static Object property(Object accessor) { return ((KPropertyImpl.Accessor<?, ?>) accessor).getProperty(); }
    public static boolean isBound(Object accessor) { return ((KPropertyImpl.Accessor<?, ?>) accessor).isBound(); }
    public static PropertyAccessorDescriptor accessorDescriptor(Object accessor) { return ((KPropertyImpl.Accessor<?, ?>) accessor).getDescriptor(); }
    public static PropertyDescriptor propertyDescriptor(Object property) { return ((KPropertyImpl<?>) property).getDescriptor(); }
    public static String propertySignature(Object property) { return ((KPropertyImpl<?>) property).getSignature(); }
    public static Object propertyContainer(Object property) { return ((KPropertyImpl<?>) property).getContainer(); }
    public static Field propertyJavaField(Object property) { return ((KPropertyImpl<?>) property).getJavaField(); }
    /**
     * Reads kotlin-reflect's private rawBoundReceiver field by reflection; if that field is
     * missing or can't be read, the error comes back wrapped in an IllegalStateException rather
     * than as a checked exception.
     */
    public static Object rawBoundReceiver(Object property) {
        try {
            Field field = KPropertyImpl.class.getDeclaredField("rawBoundReceiver");
            field.setAccessible(true);
            return field.get(property);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlin-reflect's property has no bound receiver field", e);
        }
    }
    public static Method findMethodBySignature(Object container, String name, String desc) {
        return ((KDeclarationContainerImpl) container).findMethodBySignature(name, desc);
    }
    public static boolean isLocalPropertySignature(String signature) {
        return KDeclarationContainerImpl.Companion.getLOCAL_PROPERTY_SIGNATURE$kotlin_reflection().matches(signature);
    }
    public static FqName jvmStatic() { return UtilKt.getJVM_STATIC(); }
    public static Object mapPropertySignature(PropertyDescriptor descriptor) { return RuntimeTypeMapper.INSTANCE.mapPropertySignature(descriptor); }

    // Callers (calls/CallerImpl, ThrowingCaller, InternalUnderlyingValOfInlineClass, ValueClassAwareCaller)
    public static Object throwingCaller() { return ThrowingCaller.INSTANCE; }
    public static Object methodCaller(Method method, int kind) {
        switch (kind) {
            case 0: return new CallerImpl.Method.Instance(method);
            case 1: return new CallerImpl.Method.JvmStaticInObject(method);
            default: return new CallerImpl.Method.Static(method);
        }
    }
    public static Object boundInstanceMethodCaller(Method method, Object receiver) { return new CallerImpl.Method.BoundInstance(method, receiver); }
    public static Object boundJvmStaticMethodCaller(Method method) { return new CallerImpl.Method.BoundJvmStaticInObject(method); }
    public static Object boundStaticMethodCaller(Method method, Object receiver) { return new CallerImpl.Method.BoundStatic(method, false, receiver); }
    public static int arity(Object caller) { return CallerKt.getArity((Caller<?>) caller); }
    public static Object unboxCaller(Method unboxMethod) { return new InternalUnderlyingValOfInlineClass.Unbound(unboxMethod); }
    public static Object boundUnboxCaller(Method unboxMethod, Object receiver) { return new InternalUnderlyingValOfInlineClass.Bound(unboxMethod, receiver); }
    public static Object fieldGetter(Field field, int kind) {
        switch (kind) {
            case 0: return new CallerImpl.FieldGetter.Instance(field);
            case 1: return new CallerImpl.FieldGetter.JvmStaticInObject(field);
            default: return new CallerImpl.FieldGetter.Static(field);
        }
    }
    /**
     * Uses the same kind codes again; notNull is passed through unchanged to the setter caller.
     */
    public static Object fieldSetter(Field field, boolean notNull, int kind) {
        switch (kind) {
            case 0: return new CallerImpl.FieldSetter.Instance(field, notNull);
            case 1: return new CallerImpl.FieldSetter.JvmStaticInObject(field, notNull);
            default: return new CallerImpl.FieldSetter.Static(field, notNull);
        }
    }
    public static Object boundFieldGetter(Field field, Object receiver) { return new CallerImpl.FieldGetter.BoundInstance(field, receiver); }
    public static Object boundJvmStaticFieldGetter(Field field) { return new CallerImpl.FieldGetter.BoundJvmStaticInObject(field); }
    public static Object boundFieldSetter(Field field, boolean notNull, Object receiver) { return new CallerImpl.FieldSetter.BoundInstance(field, notNull, receiver); }
    public static Object boundJvmStaticFieldSetter(Field field, boolean notNull) { return new CallerImpl.FieldSetter.BoundJvmStaticInObject(field, notNull); }
    public static Object coerceToExpectedReceiverType(Object receiver, CallableMemberDescriptor descriptor) {
        return ValueClassAwareCallerKt.coerceToExpectedReceiverType(receiver, descriptor);
    }
    public static Class<?> toInlineClass(DeclarationDescriptor descriptor) { return ValueClassAwareCallerKt.toInlineClass(descriptor); }
    public static Method inlineClassUnboxMethod(Class<?> inlineClass, CallableMemberDescriptor descriptor) {
        return ValueClassAwareCallerKt.getInlineClassUnboxMethod(inlineClass, descriptor);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object valueClassAwareCaller(Object caller, CallableMemberDescriptor descriptor, boolean isDefault) {
        return ValueClassAwareCallerKt.createValueClassAwareCallerIfNeeded((Caller) caller, descriptor, isDefault);
    }
    public static Object call(Object caller, Object[] args) { return ((Caller<?>) caller).call(args); }

    // Property signatures (JvmPropertySignature and its kinds)
    public static boolean isKotlinProperty(Object signature) { return signature instanceof JvmPropertySignature.KotlinProperty; }
    public static JvmProtoBuf.JvmPropertySignature kotlinPropertyProto(Object signature) { return ((JvmPropertySignature.KotlinProperty) signature).getSignature(); }
    public static NameResolver kotlinPropertyNameResolver(Object signature) { return ((JvmPropertySignature.KotlinProperty) signature).getNameResolver(); }
    /**
     * Gives null rather than throwing for any other signature kind, so that
     * reflectjvm.RuntimeTypeMapper can try the next kind.
     */
    public static Field javaFieldOf(Object signature) {
        return signature instanceof JvmPropertySignature.JavaField ? ((JvmPropertySignature.JavaField) signature).getField() : null;
    }
    public static Method[] javaMethodsOf(Object signature) {
        if (!(signature instanceof JvmPropertySignature.JavaMethodProperty)) return null;
        JvmPropertySignature.JavaMethodProperty s = (JvmPropertySignature.JavaMethodProperty) signature;
        return new Method[] {s.getGetterMethod(), s.getSetterMethod()};
    }
    /** A mapped Kotlin property's accessors as {getter name, getter desc, setter name, setter desc} (setter null when absent). */
    public static String[] mappedAccessorsOf(Object signature) {
        // Gives null for signatures that are not mapped Kotlin properties;
        // reflectjvm.RuntimeTypeMapper turns that null into an IllegalStateException through
        // checkNotNull.
        if (!(signature instanceof JvmPropertySignature.MappedKotlinProperty)) return null;
        JvmPropertySignature.MappedKotlinProperty s = (JvmPropertySignature.MappedKotlinProperty) signature;
        String[] out = new String[4];
        out[0] = s.getGetterSignature().getMethodName();
        out[1] = s.getGetterSignature().getMethodDesc();
        if (s.getSetterSignature() != null) {
            out[2] = s.getSetterSignature().getMethodName();
            out[3] = s.getSetterSignature().getMethodDesc();
        }
        return out;
    }

    // Finding a class across a module's dependencies (descriptors/findClassInModule.kt)
    public static kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor findNonGenericClassAcrossDependencies(
            kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module,
            kotlin.reflect.jvm.internal.impl.name.ClassId classId,
            kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses notFoundClasses) {
        return kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses);
    }
}
