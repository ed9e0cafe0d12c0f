/*
 * Supplies sixteen fixed spacer items for lazy lists, each a Function3 instance that the companion
 * object creates once and shares. invoke receives an item scope, which it does not use, a composer
 * and changed flags. `$id` picks a height, and the branch either skips the group or emits
 * SpacerKt.spacer with a modifier from c_2.f(ModifierBuilder, height). Ids 0 to 14 have their own
 * cases and any other id gets 18f.
 */
package accountdetails2

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import layout.SpacerKt
import kotlin.jvm.functions.Function3
import runtime.ComposerImpl
import ui.ModifierBuilder

/**
 * Only `$id` is stored, so instances with the same id behave the same, and ids sharing a height,
 * such as 1, 3, 12 and 14 at 16f, emit identical spacers.
 */
class SpacerItemLambda(val `$id`: Int) : Function3<LazyItemScope, Composer?, Int, Unit> {
  override operator fun invoke(p0: LazyItemScope, p1: Composer?, p2: Int) {
    // Each case skips when the changed flags report no change and the composer is skipping,
    // otherwise it emits a spacer of the given height.
    when (this.`$id`) {
      // The mask 0x51 keeps the bits worth 1, 16 and 64, so p2 = 16 leaves 16 and may skip, while
      // 17 or 80 leave 17 or 80 and always emit. Because && short-circuits, p1 is cast to
      // ComposerImpl only when the mask matches, and that cast throws for a null or other
      // composer.
      0 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        // Case 0 passes 52f, the same height as case 6.
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 52f))
      }
      1 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 16f))
      }
      2 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 24f))
      }
      3 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 16f))
      }
      4 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        // Cases 4, 5 and 9 all pass 40f.
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 40f))
      }
      5 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 40f))
      }
      6 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 52f))
      }
      7 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        // Cases 7, 8, 10 and 11 all pass 12f, the smallest height here.
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 12f))
      }
      8 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 12f))
      }
      9 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 40f))
      }
      10 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 12f))
      }
      11 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 12f))
      }
      12 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 16f))
      }
      13 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 24f))
      }
      14 -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 16f))
      }
      else -> if ((p2 and 0x51) == 16 && (p1 as ComposerImpl).skipping) {
        (p1 as ComposerImpl).skipToGroupEnd()
      } else {
        // Reached by id 15 from the companion and by any id outside 0 to 14, including negatives;
        // no other case uses 18f.
        SpacerKt.spacer(p1, c_2.f(ModifierBuilder, 18f))
      }
    }
  }

  /**
   * Holds one shared instance per id from 0 to 15, created when the companion is first
   * initialised, so callers can pass the same object each time.
   */
  companion object {
    @JvmField val `spacerItem$0`: SpacerItemLambda = SpacerItemLambda(0)

    @JvmField val `spacerItem$1`: SpacerItemLambda = SpacerItemLambda(1)

    @JvmField val `spacerItem$2`: SpacerItemLambda = SpacerItemLambda(2)

    @JvmField val `spacerItem$3`: SpacerItemLambda = SpacerItemLambda(3)

    @JvmField val `spacerItem$4`: SpacerItemLambda = SpacerItemLambda(4)

    @JvmField val `spacerItem$5`: SpacerItemLambda = SpacerItemLambda(5)

    @JvmField val `spacerItem$6`: SpacerItemLambda = SpacerItemLambda(6)

    @JvmField val `spacerItem$7`: SpacerItemLambda = SpacerItemLambda(7)

    @JvmField val `spacerItem$8`: SpacerItemLambda = SpacerItemLambda(8)

    @JvmField val `spacerItem$9`: SpacerItemLambda = SpacerItemLambda(9)

    @JvmField val `spacerItem$10`: SpacerItemLambda = SpacerItemLambda(10)

    @JvmField val `spacerItem$11`: SpacerItemLambda = SpacerItemLambda(11)

    @JvmField val `spacerItem$12`: SpacerItemLambda = SpacerItemLambda(12)

    @JvmField val `spacerItem$13`: SpacerItemLambda = SpacerItemLambda(13)

    @JvmField val `spacerItem$14`: SpacerItemLambda = SpacerItemLambda(14)

    /**
     * The only instance whose id has no case of its own, so it takes the else branch and its 18f
     * height.
     */
    @JvmField val `spacerItem$15`: SpacerItemLambda = SpacerItemLambda(15)
  }
}
