// Adapters: Compose UI's measure-pass and ruler internals (androidx.compose.ui.node, internal to the
// library, some members private) under the minified names that the merged
// app/account/LoyaltyLionLambda.kt reads them by. L_2 is LayoutNodeLayoutDelegate (a() its outer
// coordinator, a its layout node), K_2 its MeasurePassDelegate (A, B_3 and C the layer block,
// position and z-index that the outer coordinator is placed with), G_2.a requireOwner; k0_2 is
// PlaceableResult (a its measure result), O_2 LookaheadCapablePlaceable and N_2(owner) its ruler
// scope. Private members are reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package W0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.PlaceableResult
import androidx.compose.ui.node.requireOwner

typealias L_2 = LayoutNodeLayoutDelegate

typealias K_2 = LayoutNodeLayoutDelegate.MeasurePassDelegate

typealias k0_2 = PlaceableResult

typealias O_2 = LookaheadCapablePlaceable

/** outerCoordinator, as [Coordinator] */
fun L_2.a(): Coordinator = Coordinator(outerCoordinator)

/** layoutNode */
val L_2.a: LayoutNode
    get() = LayoutNodeLayoutDelegate::class.java.getDeclaredField("layoutNode").apply { isAccessible = true }.get(this) as LayoutNode

/**
 * A node coordinator (internal to the library) as the outer coordinator's placement reads it: n the
 * coordinator that wraps it, i its placement scope, e its apparent-to-real offset (packed), d0 its
 * placeAt(position, zIndex, layerBlock); the protected members are reached by reflection.
 */
class Coordinator(@JvmField val coordinator: NodeCoordinator) {
    val n: Coordinator? get() = coordinator.wrappedBy?.let { Coordinator(it) }

    val i: Placeable.PlacementScope get() = coordinator.placementScope

    val e: Long
        get() = Placeable::class.java.getDeclaredMethod("getApparentToRealOffset-nOcc-ac").apply { isAccessible = true }.invoke(coordinator) as Long

    fun d0(position: Long, zIndex: Float, layerBlock: Function1<GraphicsLayerScope, Unit>?) {
        Placeable::class.java.getDeclaredMethod("placeAt-f8xVGno", Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Function1::class.java)
            .apply { isAccessible = true }.invoke(coordinator, position, zIndex, layerBlock)
    }
}

private fun K_2.field(name: String): Any? =
    LayoutNodeLayoutDelegate.MeasurePassDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** placeOuterCoordinatorLayerBlock */
val K_2.A: Function1<GraphicsLayerScope, Unit>? get() = field("placeOuterCoordinatorLayerBlock") as Function1<GraphicsLayerScope, Unit>?

/** placeOuterCoordinatorPosition, packed */
val K_2.B_3: Long get() = field("placeOuterCoordinatorPosition") as Long

/** placeOuterCoordinatorZIndex */
val K_2.C: Float get() = field("placeOuterCoordinatorZIndex") as Float


/** placementScope (the owner's default, read through its getter) */
val Owner.placementScope: Placeable.PlacementScope
    get() = Owner::class.java.getMethod("getPlacementScope").invoke(this) as Placeable.PlacementScope

object G_2 {
    /** requireOwner(layoutNode) */
    @JvmStatic
    fun a(layoutNode: LayoutNode): Owner = layoutNode.requireOwner()
}

/** result */
val k0_2.a: MeasureResult get() = result

/** rulers */
fun MeasureResult.c(): Function1<RulerScope, Unit>? = rulers

/** The placeable's rulerScope. */
fun N_2(owner: O_2): RulerScope = owner.rulerScope
