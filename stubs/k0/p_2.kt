// Adapter: the Compose runtime's composer under its minified name. The minified class is
// androidx.compose.runtime.ComposerImpl; that class is internal to the runtime, so a caller's cast
// to it can't compile, and the name stands for the public Composer interface that ComposerImpl
// implements (every composer at runtime is a ComposerImpl). Each short member hands on to the real
// member.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package k0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

typealias p_2 = Composer

/** skipping */
fun p_2.C(): Boolean = skipping

/** skipToGroupEnd() */
fun p_2.P() = skipToGroupEnd()

/** currentCompositeKeyHash (compoundKeyHash) */
val p_2.P: Int get() = compoundKeyHash

/** startReplaceGroup(key) */
fun p_2.V(key: Int) = startReplaceGroup(key)

/** ComposerImpl.end(isNode): endNode() for a node, else the end of the current (replace) group. */
fun p_2.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** inserting */
val p_2.O: Boolean get() = inserting

/** rememberedValue() */
fun p_2.L(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun p_2.f0(value: Any?) = updateRememberedValue(value)

/** currentCompositionLocalMap */
fun p_2.m(): CompositionLocalMap = currentCompositionLocalMap

/** createNode(factory) */
fun p_2.l(factory: Function0<*>) = createNode(factory)

/** useNode() */
fun p_2.i0() = useNode()

/** startReusableNode() */
fun p_2.Z() = startReusableNode()

/** changed(Any?) */
fun p_2.f(value: Any?): Boolean = changed(value)

/** changed(Int) */
fun p_2.d(value: Int): Boolean = changed(value)

/** changedInstance(Any?) */
fun p_2.h(value: Any?): Boolean = changedInstance(value)

/** consume(local) */
fun p_2.k(local: CompositionLocal<*>): Any? = consume(local)
