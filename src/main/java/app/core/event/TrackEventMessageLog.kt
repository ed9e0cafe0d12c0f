/*
 * Wraps a kind code, a target, an argument and an integer in a no-argument function object that,
 * when invoked, builds a log string, runs a click or selection callback, resolves a reflected type
 * argument, or builds element descriptors. The secondary constructors fix the kind for most uses
 * and order their parameters to suit each caller, while two generic ones take the kind explicitly.
 * invoke casts target and argument to what its kind expects, so a mismatched pairing fails only
 * when the function runs. Kinds with no value to return give Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.core.event

import accountaddresses.AccountAddressFragment
import android.database.CursorWindow
import android.view.View
import builders.BorderExtensions
import callbacks.ItemCallback
import categories.CategoryClickHandler
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VHorizontalStackButton
import com.dorravex.model.vlayout.VSlidingButtonBar
import com.dorravex.model.vlayout.VStackImage
import serialdescriptors.BuiltDescriptor
import descriptors.DescriptorKind
import descriptors.EmptyDescriptorBuilder
import items.ClickableItem
import model.AnalyticsEvent
import model.UserAttribute
import Yh.q0_2 as ReflectedType
import reflectjvm.ReflectionError
import serial.EnumTypeDescriptor
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.jvm.internal.Ref

/**
 * Deferred action or log message; [kind] selects what is produced when it is invoked.
 */
class TrackEventMessageLog private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
    val index: Int
) : () -> Any {
    /**
     * Kind 4: the gallery callback is the target and the product state the argument, with index as
     * the position.
     */
    constructor(index: Int, state: ProductState, onGalleryClick: Function4<*, *, *, *, *>) : this(4, onGalleryClick, state, index)
    /**
     * Kind 15 reaches the else branch, where index is the number of descriptors built.
     */
    constructor(count: Int, serialName: String, descriptor: EnumTypeDescriptor) : this(15, serialName, descriptor, count)
    /**
     * Kinds 3, 5 and 6 take the view element as target and the link callback as argument; index
     * picks the link.
     */
    constructor(button: VHorizontalStackButton, index: Int, onLinkClick: Function1<*, *>) : this(3, button, onLinkClick, index)
    constructor(bar: VSlidingButtonBar, index: Int, onLinkClick: Function1<*, *>) : this(5, bar, onLinkClick, index)
    constructor(image: VStackImage, index: Int, onLinkClick: Function1<*, *>) : this(6, image, onLinkClick, index)
    /**
     * The two generic constructors differ only in parameter order; both pass the kind through
     * unchanged.
     */
    constructor(target: Any?, index: Int, argument: Any?, kind: Int) : this(kind, target, argument, index)
    constructor(target: Any?, argument: Any?, index: Int, kind: Int) : this(kind, target, argument, index)
    /**
     * Kind 9: the plain two-argument callback is later called with the category and index.
     */
    constructor(onCategoryClick: Function2<*, *, *>, category: Category, index: Int) : this(9, onCategoryClick, category, index)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0 to 2 build log text where index is a size or response code; kind 0 with an
            // event named "x" and 200000 ends "Can't track x size of 200000". Kind 2 reads the
            // attribute out of a Ref.ObjectRef.
            0 -> "Core_EventHandler trackEvent() : Can't track " + (argument as AnalyticsEvent).name +
                    " size of " + index

            1 -> "Core_ReportsHandler addRetryReason() : existing retryReasons: " + (argument as String?) +
                    ", responseCode: " + index

            2 -> "Core_UserAttributeHandler trackUserAttributeIfRequired() : Can't track attribute " +
                    ((argument as Ref.ObjectRef<*>).element as UserAttribute).name + " size of " + index

            3 -> {
                // getOrNull turns a null link list or an out-of-range index into a no-op instead
                // of an exception.
                val links = (target as VHorizontalStackButton).links
                val config = links?.getOrNull(index)
                if (config != null) {
                    (argument as (Any?) -> Any?).invoke(config)
                }
                Unit
            }

            4 -> {
                val state = argument as ProductState
                val id = state.id
                val position: Int = index
                // The callback gets the state's id, the position, this media list and null as its
                // fourth argument.
                val mediaList = GalleryMediaList(state.imagesList)
                (target as (Any?, Any?, Any?, Any?) -> Any?).invoke(id, position, mediaList, null)
                Unit
            }

            5 -> {
                val links = (target as VSlidingButtonBar).links
                if (links != null) {
                    // Same lookup as kind 3, with the null list checked explicitly.
                    val config = links.getOrNull(index)
                    if (config != null) {
                        (argument as (Any?) -> Any?).invoke(config)
                    }
                }
                Unit
            }

            6 -> {
                val links = (target as VStackImage).links
                val config = links?.getOrNull(index)
                if (config != null) {
                    (argument as (Any?) -> Any?).invoke(config)
                }
                Unit
            }

            // Unlike kind 9, this calls a CategoryClickHandler directly.
            7 -> {
                (target as CategoryClickHandler).invoke(argument as Category, index)
                Unit
            }

            8 -> {
                // Selects a day of the displayed month, never moving past the latest allowed date.
                val viewModel = target as CalendarViewModel
                // The day is stored only when it is not after maxDate; with maxDate on the 15th,
                // index 20 leaves currentDate as it was.
                val date = viewModel.currentDate.withDayOfMonth(index)
                val maxDate = viewModel.maxDate
                if (date <= maxDate) {
                    viewModel.currentDate = viewModel.currentDate.withDayOfMonth(index)
                } else {
                    viewModel.currentDate.withDayOfMonth(index).compareTo(maxDate)
                }
                val uiState = viewModel.uiState
                // uiState is republished with currentDate in both cases, and the callback then
                // gets the day at index of the new displayedDate.
                uiState.value = uiState.value.copy(viewModel.currentDate)
                val selectedDate = uiState.value.displayedDate.withDayOfMonth(index)
                (argument as (Any?) -> Any?).invoke(selectedDate)
                Unit
            }

            9 -> {
                (target as (Any?, Any?) -> Any?).invoke(argument as Category, index)
                Unit
            }

            10 -> {
                // Resolves the Java type of the type argument at [index].
                val reflectedType = target as ReflectedType
                // A null result matches none of the branches below and ends in the non-generic
                // error.
                val type = reflectedType.computeJavaType?.invoke() as Type?
                val componentType: Type
                if (type is Class<*>) {
                    // A plain class yields its array component type, or Object for a non-array
                    // class, whatever the index.
                    componentType = if (type.isArray) type.componentType else Any::class.java
                } else if (type is GenericArrayType) {
                    // A generic array has one type argument, so only index 0 is accepted.
                    if (index != 0) {
                        throw ReflectionError("Array type has been queried for a non-0th argument: $reflectedType")
                    }
                    componentType = type.genericComponentType
                } else {
                    if (type !is ParameterizedType) {
                        throw ReflectionError("Non-generic type has been queried for arguments: $reflectedType")
                    }
                    // The arguments come from the LazyValue passed in, not from the
                    // ParameterizedType; an index past the end throws.
                    var argumentType = ((argument as LazyValue).value as List<*>)[index] as Type
                    if (argumentType is WildcardType) {
                        // A wildcard resolves to its first lower bound, else its first upper
                        // bound: "? super Integer" gives Integer, "? extends Number" gives Number.
                        argumentType = argumentType.lowerBounds.firstOrNull() ?: argumentType.upperBounds.first()
                    }
                    componentType = argumentType
                }
                componentType
            }

            11 -> {
                val fragment = target as AccountAddressFragment
                val addresses = argument as List<Address>
                // index selects from the address list captured when this object was built.
                fragment.router.openAddress(addresses[index].id, true)
                Unit
            }

            // Forwards index and the cursor window argument to fillWindow.
            12 -> {
                (target as io.sentry.android.sqlite.c_2).a.fillWindow(index, argument as CursorWindow)
                Unit
            }

            13 -> {
                // A null listener makes the click a no-op; the clicked view is the argument.
                val clickListener = (target as List<ClickableItem>)[index].clickListener
                clickListener?.onClick(argument as View)
                Unit
            }

            14 -> {
                // Kind 14 passes the list item at index to the item callback.
                val item = (argument as ArrayList<*>)[index]
                (target as ItemCallback).invoke(item)
                Unit
            }

            else -> {
                // One descriptor per element, named "<serial name>.<element name>".
                val count = index
                // Serial name "Color" with elements RED and GREEN and count 2 gives "Color.RED"
                // and "Color.GREEN", each of kind ELEMENT with no child descriptors.
                Array(count) { position ->
                    BorderExtensions.buildDescriptor(
                        (target as String) + "." + (argument as EnumTypeDescriptor).elementNames[position],
                        DescriptorKind.ELEMENT,
                        emptyArray<BuiltDescriptor>(),
                        EmptyDescriptorBuilder
                    )
                }
            }
        }
    }
}
