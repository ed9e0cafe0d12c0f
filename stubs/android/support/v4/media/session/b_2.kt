// Adapter: kotlin's ResultKt under its minified name; A is createFailure (the value that a failed
// kotlin.Result holds), d0 throwOnFailure (throws the exception that a failed Result passed to a
// state machine holds). c is compose-ui-unit's Constraints(minWidth, maxWidth) with its default mask,
// packed; P is Constraints.offset(horizontal, vertical); Z is compose-runtime-saveable's rememberSaveableStateHolder(); f hands an Instagram feed post
// on to the app's instagram.InstagramPost; l is the app's product image cell; h, i and g the app's product
// block, list block and session view (ComposableDispatcher's cases 4, 5 and 20); e the app's search item list
// (searchresults.SearchResultsView.itemList); f over a SelectorItem the
// shoppable image's point overlay and j a module's product cells (app.ui.composable.ComposableDispatcher's 17 and 14).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android.support.v4.media.session

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

object b_2 {
    @JvmStatic
    fun A(exception: Throwable): Any = kotlin.createFailure(exception)

    @JvmStatic
    fun d0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** Constraints(minWidth, maxWidth) packed; bit 1 of [default] leaves minWidth 0, bit 2 maxWidth unbounded. */
    /** constraints.offset(horizontal, vertical) */
    @JvmStatic
    fun P(horizontal: Int, vertical: Int, constraints: Constraints): Constraints = constraints.offset(horizontal, vertical)

    @JvmStatic
    fun c(minWidth: Int, maxWidth: Int, default: Int): Long = Constraints(
        minWidth = if (default and 1 != 0) 0 else minWidth,
        maxWidth = if (default and 2 != 0) Constraints.Infinity else maxWidth,
    ).value

    /** rememberSaveableStateHolder() */
    @JvmStatic
    fun Z(composer: Composer): SaveableStateHolder {
        composer.startReplaceGroup(15454635)
        @Suppress("UNCHECKED_CAST")
        val remember = (@Composable { rememberSaveableStateHolder() }) as Function2<Composer, Int, SaveableStateHolder>
        val holder = remember.invoke(composer, 0)
        composer.endReplaceGroup()
        return holder
    }

    /** The app's [instagram.InstagramPost] (context, post, product-link and Instagram-link taps). */
    @JvmStatic
    fun f(context: android.content.Context, post: app.login.api.ShoppableInstagramPost?, onProductLink: (String) -> Unit,
          onInstagramLink: (String) -> Unit, composer: Composer, changed: Int) =
        labels.invokeComposable(composer) { instagram.InstagramPost(context, post, onProductLink, onInstagramLink) }

    /**
     * The app's product image cell: [content] (a composable of the product and the image index)
     * drawn for image [index] of [state], in a box of [modifier].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(modifier: androidx.compose.ui.Modifier?, state: com.dorravex.model.shared.product.ProductState?, index: Int,
          content: Function4<*, *, *, *, *>?, composer: Composer, changed: Int) =
        labels.invokeComposable(composer) {
            androidx.compose.foundation.layout.Box(modifier ?: androidx.compose.ui.Modifier) {
                (content as Function4<Any?, Any?, Any?, Any?, Any?>?)?.invoke(state, index, androidx.compose.runtime.currentComposer, 0)
            }
        }

    /** The app's product block: [content] (a composable lambda of an index and an item) for [state] as the one item. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(state: com.dorravex.model.shared.product.ProductState, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int) {
        (content as Function4<Any?, Any?, Composer, Int, Any?>).invoke(0, state, composer, 0)
    }

    /** The app's list block: [content] (a composable lambda of an index and an item) for each of [items] in turn. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(items: List<*>, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int) {
        items.forEachIndexed { index, item -> (content as Function4<Any?, Any?, Composer, Int, Any?>).invoke(index, item, composer, 0) }
    }

    /** The app's session view: [session] drawn with [owner] as the local lifecycle owner. */
    @JvmStatic
    fun g(session: app.session.SessionData, owner: androidx.lifecycle.LifecycleOwner, composer: Composer, changed: Int) =
        labels.invokeComposable(composer) {
            androidx.compose.runtime.CompositionLocalProvider(androidx.lifecycle.compose.LocalLifecycleOwner provides owner) {
                session.Content(androidx.compose.runtime.currentComposer, 0)
            }
        }

    /** The app's search item list ([searchresults.SearchResultsView.itemList]). */
    @JvmStatic
    fun e(padding: androidx.compose.foundation.layout.PaddingValues?, items: List<*>?, onItemClick: Function1<*, *>?,
          onItemAction: Function2<*, *, *>?, onFirst: Function0<*>?, onSecond: Function0<*>?, onThird: Function0<*>?,
          composer: Composer?, changed: Int) =
        searchresults.SearchResultsView.itemList(padding, items, onItemClick, onItemAction, onFirst, onSecond, onThird, composer, changed)

    /**
     * The app's shoppable image overlay: [item]'s points laid over the box it fills, as the app's
     * point views ([app.ui.lambda.DispatchLambda]'s role 0, placed once the box's size is known);
     * a point's taps hand its targets to [onPrimary] and [onSecondary].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(context: android.content.Context?, item: app.login.api.SelectorItem?, onPrimary: Function1<*, *>?, onSecondary: Function1<*, *>?,
          composer: Composer, changed: Int) =
        labels.invokeComposable(composer) {
            if (context != null && item != null && onPrimary != null && onSecondary != null) {
                val size = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.IntSize.Zero) }
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier.fillMaxSize().onSizeChanged { size.value = it },
                ) {
                    if (size.value != androidx.compose.ui.unit.IntSize.Zero) {
                        androidx.compose.runtime.key(size.value) {
                            val overlay = app.ui.lambda.DispatchLambda(context, item, onPrimary as (String) -> Unit, onSecondary as (String) -> Unit, size)
                            androidx.compose.ui.viewinterop.AndroidView(factory = { overlay.invoke(it) as android.view.View })
                        }
                    }
                }
            }
        }

    /** The app's module of product cells: the products loaded for [config] ([data] under its uuid), each drawn by [content] (a composable of the index and the product). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(config: com.dorravex.model.config.ModuleConfig?, state: com.dorravex.model.shared.product.ProductState?, data: Map<*, *>?,
          content: Function4<*, *, *, *, *>?, composer: Composer, changed: Int) =
        labels.invokeComposable(composer) {
            if (config != null && data != null && content != null) {
                androidx.compose.foundation.layout.Column {
                    app.ui.modules.ModuleLayouts.moduleProducts(config, data).forEachIndexed { index, product ->
                        (content as Function4<Any?, Any?, Composer, Int, Any?>).invoke(index, product, androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
}
