// Adapter: androidx.fragment's seek-cancel lambda of a started transition effect (TransitionEffect.onStart's,
// a private class) under its minified name m: the library's own lambda, made for the effect held by [effect].
@file:JvmName("TransitionEffectCancel")

package androidx.fragment.app

import android.view.ViewGroup
import effects.DefaultSpecialEffectsController

@Suppress("UNCHECKED_CAST")
fun m(effect: DefaultSpecialEffectsController.TransitionEffect, transition: Any?, container: ViewGroup): Function0<Unit> {
    val type = Class.forName("androidx.fragment.app.DefaultSpecialEffectsController\$TransitionEffect\$onStart\$4\$2")
    val constructor = type.declaredConstructors.single().apply { isAccessible = true }
    return constructor.newInstance(effect.effect, transition, container) as Function0<Unit>
}
