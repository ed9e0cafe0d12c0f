/*
 * Runs one of many unrelated no-argument actions, chosen by caseIndex. Each action reads the two
 * captured values, first and second, under casts fixed for that case. Cases that produce something
 * return it: a ViewModel provider factory, a descriptor or customizer, a type, a query result or a
 * message string. The remaining cases return Unit. Some cases launch coroutine work on the IO
 * dispatcher or update a view model's state through compare-and-set retry loops, and any value of
 * the wrong type for its case throws ClassCastException when invoked.
 */
@file:Suppress("NO_TYPE_ARGUMENTS_ON_RHS")

package app.actions

import accountaddresses.AccountAddressFragment
import addresses.DeleteAddressTask
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import annotations.AnnotatedImpl
import builtins.BuiltInsCustomizer
import builtins.InterfaceClassFactory
import builtins.InterfaceClassScope
import builtins.JvmBuiltIns
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.ui.account.addresses.multipleAddressScreen.AccountAddressV2ViewModel
import com.dorravex.android.ui.account.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.account.Address
import kotlin.Lazy
import core.KotlinBuiltIns
import coroutines.Builders
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.Modality
import editaddress.AddOrEditAddressFragment
import addressform.AddressField
import addressform.AddressFormState
import editaddress.SaveAddressTask
import focus.InputFocus
import handlers.AddressIdAction
import impl.AbstractTypeAliasDescriptor
import impl.ClassConstructorDescriptor
import impl.ClassDescriptorImpl
import impl.FunctionDescriptorImpl
import impl.SourcedDeclaration
import impl.TypeAliasConstructorDescriptorImpl
import javacontext.ResolverContext
import javadescriptors.LazyJavaClassDescriptor
import javaresolve.ResolverComponents
import javaresolve.TypeParameterResolver
import maps.CameraUpdates
import mapstate.CameraState
import app.navigation.Router
import network.Authority
import notfound.NotFoundClasses
import org.json.JSONObject
import pickers.SelectionCallback
import runtime.Composition
import androidx.compose.runtime.MutableState
import dispatchers.IoDispatcher
import selection.ItemPosition
import serialization.DeserializedTypeAlias
import sqlite.SqliteQuery
import storage.StorageManager
import com.dorravex.android.ui.account.storelocator.StoreLocatorFragment
import stores.StoreClickHandler
import types.TypeSubstitutor
import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument callback; [caseIndex] selects the action that runs on [first] and [second].
 */
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the case-23 action. When it runs, function receives the text state's current value,
     * which must then be a String.
     */
    constructor(function: (String) -> Unit, text: MutableState<Any?>) : this(23, function, text)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any caseIndex outside 0 to 28, including negative values, falls to the else branch and
        // returns its message.
        return when (caseIndex) {
            0 -> {
                val state = second as FadeInFadeOutState
                val item = first as HostItem
                // Work happens only for a non-current item. state.items and a predicate built from
                // item go to I_2.A, and then the scope's composition, when both exist, is asked to
                // invalidate that scope.
                if (item != state.current) {
                    kotlin.collections.I_2.A(state.items, MatchingItemPredicate(item, 1))
                    val scope = state.scope
                    if (scope != null) {
                        scope.composition?.invalidate(scope, null)
                    }
                }
                Unit
            }
            1 -> {
                val dialogState = first as MutableState<Any?>
                // The dialog state holds a Pair whose second element is the address id. A null id
                // skips the delete.
                val addressId = (dialogState.value as Pair<*, *>).second as String?
                if (addressId != null) {
                    val viewModel = (second as AccountAddressFragment).viewModel
                    // The delete runs as a coroutine in the view model's scope on the IO
                    // dispatcher, so this callback returns before it finishes.
                    Builders.launch(
                        viewModel.viewModelScope,
                        IoDispatcher.INSTANCE,
                        null,
                        DeleteAddressTask(viewModel, addressId, null),
                        2
                    )
                }
                // The dialog is reset to Pair(false, null) whether or not a delete was launched.
                dialogState.value = Pair(false, null)
                Unit
            }
            2 -> {
                // Cases 2, 7 and 15 share this shape. If the lazily resolved owner supplies a
                // default factory, that factory is returned; otherwise the fragment's own default
                // factory is used.
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as AccountAddressFragment).defaultViewModelProviderFactory
            }
            3 -> {
                val id = (first as Address).id
                // An address with a null id is ignored, so the callback only receives non-null
                // ids.
                if (id != null) {
                    (second as (String) -> Unit).invoke(id)
                }
                Unit
            }
            4 -> {
                val id = (first as Address).id
                // Same null-id rule as case 3, with an AddressIdAction as the receiver.
                if (id != null) {
                    (second as AddressIdAction).invoke(id)
                }
                Unit
            }
            5 -> {
                // toString(4) indents the JSON by four spaces. The message is returned, not logged
                // here.
                val text = (second as JSONObject).toString(4)
                "Core_RemoteConfigHandler loadConfig() : Stored Config: $text"
            }
            6 -> {
                // Nothing happens while a save is loading, which keeps repeated taps from starting
                // a second save.
                if (!((second as MutableState<Any?>).value as AddressFormState).isLoading) {
                    val fragment = first as AddOrEditAddressFragment
                    val model: AddOrEditAddressViewModel = fragment.viewModel()
                    val setAsDefault = fragment.defaultAddressChecked.value as Boolean
                    val uiState = model.uiState
                    // submittedState is captured before the error marking below, and it is the
                    // state that SaveAddressTask receives.
                    val submittedState = uiState.value as AddressFormState
                    val mutableState = model.mutableUiState
                    // Mark every empty field with an error message
                    do {
                        val previous = mutableState.value
                        val state = previous as AddressFormState
                        // For example, fields with values "" and "12" become an error-marked first
                        // field and an unchanged second one.
                        val checkedFields = (state.fields as Iterable<AddressField>).map { field ->
                            if (field.value.length == 0) field.copy(errorMessage = "Field is not Correct") else field
                        }
                    } while (!mutableState.compareAndSet(previous, state.copy(fields = checkedFields)))
                    // Validity is checked on the re-read state after marking. Saving proceeds only
                    // when every field reports isValid.
                    if (((uiState.value as AddressFormState).fields as Iterable<AddressField>).all { it.isValid }) {
                        // isLoading is set through the same retry loop before the launch, which
                        // lets the guard above block a second submission.
                        do {
                            val previous = mutableState.value
                        } while (!mutableState.compareAndSet(previous, (previous as AddressFormState).copy(isLoading = true)))
                        // The save runs in the view model's scope on the IO dispatcher, using the
                        // pre-marking state and the default-address checkbox value.
                        Builders.launch(
                            model.viewModelScope,
                            IoDispatcher.INSTANCE,
                            null,
                            SaveAddressTask(submittedState, setAsDefault, model, null),
                            2
                        )
                    }
                }
                Unit
            }
            7 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as AddOrEditAddressFragment).defaultViewModelProviderFactory
            }
            // In this and the other message-only cases, only second is read and first is ignored.
            8 -> "Core_CoreRepository syncReports() : Syncing reports: requestId: $second"
            9 -> {
                // Builds an abstract interface class inside the module. Its containing declaration
                // is computed from the module, and its supertypes are built from the module's Any
                // type.
                val factory = first as InterfaceClassFactory
                val module = factory.moduleDescriptor
                val containingDeclaration = factory.computeContainingDeclaration.invoke(module)
                val storageManager = second as StorageManager
                val classDescriptor = ClassDescriptorImpl(
                    containingDeclaration,
                    InterfaceClassFactory.CLASS_NAME,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    kotlin.collections.C_2.c(module.builtIns.anyType()),
                    storageManager
                )
                // Before the descriptor is returned, it receives a member scope built from the
                // same storage manager and from itself.
                classDescriptor.initialize(
                    InterfaceClassScope(storageManager, classDescriptor),
                    kotlin.collections.Q_2.a,
                    null
                )
                classDescriptor
            }
            10 -> {
                val builtIns: KotlinBuiltIns = first as JvmBuiltIns
                val module = builtIns.builtInsModule
                // The customizer is built from the built-ins module, second's storage manager, and
                // a settings computation created over the built-ins.
                val settingsComputation = com.auth0.android.request.internal.b_2(builtIns, 3)
                BuiltInsCustomizer(module, second as StorageManager, settingsComputation)
            }
            11 -> {
                val customizer = first as BuiltInsCustomizer
                // ownerModule is read from settings() twice: once for a_2.y and once for
                // NotFoundClasses. The result of that call supplies the returned default type.
                val ownerModule = customizer.settings().ownerModule
                val classId = InterfaceClassFactory.CLASS_ID
                val notFoundModule = customizer.settings().ownerModule
                val storageManager = second as StorageManager
                io.sentry.config.a_2.y(ownerModule, classId, NotFoundClasses(storageManager, notFoundModule))
                    .getDefaultType()
            }
            12 -> {
                val descriptor = first as LazyJavaClassDescriptor
                val context = descriptor.context
                // The copy passes every field in the constructor's positional order. Swapping two
                // fields of the same type would still compile but would wire in the wrong
                // component.
                val components = context.components as ResolverComponents
                // Rebuild the descriptor with a copy of its resolver components
                val copiedComponents = ResolverComponents(
                    components.storageManager,
                    components.finder,
                    components.kotlinClassFinder,
                    components.deserializedDescriptorResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.javaPropertyInitializerEvaluator,
                    components.samConversionResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.annotationTypeQualifierResolver,
                    components.signatureEnhancement,
                    components.javaClassesTracker,
                    components.settings,
                    components.kotlinTypeChecker,
                    components.javaTypeEnhancementState,
                    components.javaModuleResolver
                )
                // The new context keeps the original type parameter resolver and default type
                // qualifiers; only the components object is new.
                val copiedContext = ResolverContext(
                    copiedComponents,
                    context.typeParameterResolver as TypeParameterResolver,
                    context.defaultTypeQualifiers as Lazy<*>
                )
                val containingDeclaration = descriptor.containingDeclaration
                // The result is a new descriptor over the same Java class and containing
                // declaration, with second supplied as the ClassDescriptor argument.
                LazyJavaClassDescriptor(copiedContext, containingDeclaration, descriptor.jClass, second as ClassDescriptor)
            }
            13 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : Attribute: $second"
            14 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : $second"
            15 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (first as StoreLocatorFragment).defaultViewModelProviderFactory
            }
            16 -> {
                val location = (first as StoreLocationResponse).location
                // A response without a location does nothing. For example, latitude 52.5 and
                // longitude 13.4 build the query q=52.5,13.4.
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    val navigator = second as Router
                    val uri = Uri.parse("google.navigation:q=$latitude,$longitude")
                    val intent = Intent("android.intent.action.VIEW", uri)
                    // Limiting the intent to one package makes resolveActivity return null when
                    // that app is absent, which selects the fallback.
                    intent.setPackage("com.google.android.apps.maps")
                    val context = navigator.context
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    } else {
                        // Fall back to the web map when the maps app is not available
                        val webUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=$latitude,$longitude")
                        context.startActivity(Intent("android.intent.action.VIEW", webUri))
                    }
                }
                Unit
            }
            17 -> {
                (first as StoreClickHandler).invoke(second as StoreLocationResponse)
                Unit
            }
            18 -> {
                InputFocus.clear(first as InputFocus)
                (second as MutableState<Any?>).value = false
                Unit
            }
            19 -> {
                val model = first as StoreLocatorViewModel
                // Comparing with false lets a null value count as enabled; only an explicit false
                // skips the camera move.
                if (model.isLocationEnabled.currentValue() != false) {
                    val latLng: LatLng? = model.selectedLocation()
                    if (latLng != null) {
                        val update = CameraUpdates.newLatLng(latLng)
                        (second as CameraState).move(update)
                    }
                }
                Unit
            }
            20 -> {
                // authorities[0] must exist, because an empty list throws
                // IndexOutOfBoundsException when the message is built.
                val authorities = (second as kotlin.jvm.internal.I_2).a as List<*>
                "Core_AuthorityHandler getNonBlockedAuthority(): ${(authorities[0] as Authority).host}"
            }
            21 -> "Core_AuthorityHandler updateAuthorityFromServer(): new authorities $second"
            22 -> {
                val original = first as TypeAliasConstructorDescriptorImpl
                val storageManager = original.storageManager
                val underlying = second as ClassConstructorDescriptor
                val annotations = (underlying as AnnotatedImpl).annotations
                // second is cast both to ClassConstructorDescriptor and to FunctionDescriptorImpl,
                // so it must be an instance of both.
                val underlyingFunction = second as FunctionDescriptorImpl
                val kind = underlyingFunction.kind
                val typeAlias = original.typeAliasDescriptor
                val source = (typeAlias as SourcedDeclaration).source
                val substituted: FunctionDescriptorImpl = TypeAliasConstructorDescriptorImpl(
                    storageManager,
                    original.typeAliasDescriptor,
                    underlying,
                    original,
                    annotations,
                    kind,
                    source
                )
                val deserializedAlias = typeAlias as DeserializedTypeAlias
                // A substitutor exists only when the alias has a class descriptor. Otherwise
                // result stays null and null is returned.
                val substitutor = if (deserializedAlias.classDescriptor() == null) {
                    null
                } else {
                    TypeSubstitutor.create(deserializedAlias.expandedType())
                }
                var result: Any? = null
                if (substitutor != null) {
                    // The receiver and context receivers come from the underlying constructor,
                    // rewritten through the substitutor. The value parameters and return type come
                    // from original, whose returnType must be non-null or the !! throws.
                    val receiver = underlyingFunction.receiverParameter?.substitute(substitutor)
                    val contextReceivers = underlyingFunction.contextReceiverParameters.map { it.substitute(substitutor) }
                    val aliasDescriptor = typeAlias as AbstractTypeAliasDescriptor
                    substituted.initialize(
                        null,
                        receiver,
                        contextReceivers,
                        aliasDescriptor.declaredTypeParameters(),
                        original.valueParameters(),
                        original.returnType!!,
                        Modality.FINAL,
                        aliasDescriptor.visibility
                    )
                    result = substituted
                }
                result
            }
            23 -> {
                val value = (second as MutableState<Any?>).value as String
                (first as (String) -> Unit).invoke(value)
                Unit
            }
            24 -> (first as io.sentry.android.sqlite.e_2).a.query(second as SqliteQuery)
            25 -> {
                // The callback receives the item's index, not the position object.
                val index = (second as ItemPosition).index
                (first as SelectionCallback).invoke(index)
                Unit
            }
            26 -> {
                val set = first as androidx.collection.E_2
                val elements = set.b
                val metadata = set.a
                // Each metadata word covers eight one-byte slots, so slot j of word i maps to
                // element index i * 8 + j. A metadata array shorter than 2 gives a negative
                // lastIndex, and nothing is visited.
                val lastIndex = metadata.size - 2
                // Visit every occupied slot of the set
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Words that fail this mask comparison are skipped whole, and i still
                        // advances.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 at lastIndex. With
                            // lastIndex 2 and i = 0, (0 - 2).inv() is 1 and ushr 31 gives 0; at i
                            // = 2, inv gives -1, and ushr 31 gives 1.
                            val count = 8 - (i - lastIndex).inv().ushr(31)
                            for (j in 0 until count) {
                                // A low byte below 128 selects the slot, and that element is
                                // passed to the composition's onStateChanged. Shifting right by 8
                                // moves to the next slot.
                                if ((slot and 0xffL) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    (second as Composition).onStateChanged(element)
                                }
                                slot = slot shr 8
                            }
                            // A count of 7 appears only at lastIndex, so this break ends the scan
                            // after the final word.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            27 -> "Core_EncryptionHandler onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the shared pref: $second"
            28 -> "Core_MigrationHandler getCurrentSharedPreference(): currentState = $second"
            else -> "Core_Properties processObjectAttribute() : Passed datatype for $second isn't supported."
        }
    }
}
