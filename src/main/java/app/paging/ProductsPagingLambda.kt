/*
 * Runs one of nine coroutine bodies, chosen by kind, that connect paging flows to screen view
 * models. Kind 3 turns a fetcher and the previous generation into a new X_2 generation with a
 * fresh source, state and refresh key, and kind 4 wraps a generation into the L0_2 emitted
 * downstream. Kinds 0, 2, 6 and 7 emit or collect into a given collector, kind 1 feeds a flow to a
 * product request, kind 5 runs a block, and kind 8 swaps updated products into a page. Each invoke
 * builds a fresh instance, so its label starts at zero.
 */
package app.paging

import J3.A0_2
import J3.J0_2
import J3.K0_2
import J3.L0_2
import J3.M_2
import J3.X_2
import J3.Z_2
import J3.d0
import J3.e1_2
import J3.f1_2
import K.k0_2
import android.util.Log
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import com.dorravex.orders.OrdersViewModel
import com.dorravex.presentation.plp.ProductsListViewModel
import currency.CurrencyFormatter
import hj.m0_2
import kj.H0_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import listing.PagingDataCollector
import orders.OrdersPagingLambda
import product.ProductRequestLambda

// Several unrelated three-argument coroutine bodies share this class; `kind` selects which one runs.
class ProductsPagingLambda : Hh.i_2, Function3<Any?, Any?, Any?, Any?> {
    /**
     * This is the resume point, 0 on the first run. Kinds 0, 1, 2, 4, 5 and 7 also accept 1, and
     * kinds 3 and 6 accept 1 and 2; any other value throws.
     */
    var label: Int = 0
    /**
     * This holds the running body's first argument (a collector, string or scope), or the paged
     * element for kind 8. Kind 3 instead keeps the new paging source here across its second
     * suspension.
     */
    var item: Any? = null
    val kind: Int
    /**
     * This is the captured object, cast per kind to a view model, fetcher, scope, target or
     * transform.
     */
    val source: Any?
    var extra: Any? = null

    /**
     * Kinds 0, 2, 4 and 7 use this constructor, which takes the continuation first; the
     * constructor of the same shape that takes the captured object first serves kinds 1 and 3.
     */
    constructor(continuation: Fh.c_2?, captured: Any?, kind: Int) : super(3, continuation) {
        this.kind = kind
        source = captured
    }

    constructor(block: k0_2, target: K.o_2, continuation: Fh.c_2?) : super(3, continuation) {
        kind = 5
        extra = block
        source = target
    }

    constructor(captured: Any?, continuation: Fh.c_2?, kind: Int) : super(3, continuation) {
        this.kind = kind
        source = captured
    }

    constructor(transform: Function2<*, *, *>, continuation: Fh.c_2?) : super(3, continuation) {
        kind = 6
        source = transform as Hh.i_2
    }

    /**
     * Kind 8 maps one paged item with the received parameters: [params] holds updated items by
     * product id, a product taking the item's place as its state made by the view model's mapper.
     * Each item runs in its own copy (create).
     */
    constructor(viewModel: ProductsListViewModel, params: HashMap<*, *>, continuation: Fh.c_2?) : super(2, continuation) {
        kind = 8
        source = viewModel
        extra = params
    }

    /**
     * Every create builds a kind 8 copy from source and extra, with value as its item, so each
     * paged element gets its own instance.
     */
    override fun create(value: Any?, completion: Fh.c_2): Fh.c_2 {
        val lambda = ProductsPagingLambda(source as ProductsListViewModel, extra as HashMap<*, *>, completion)
        lambda.item = value
        return lambda
    }

    /**
     * Each branch copies the captured object into a fresh instance, stores p1 and usually p2 as
     * item and extra, and runs it at once with p3 as the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val collector = p1 as kj.k_2?
            val continuation = p3 as Fh.c_2?
            val lambda = ProductsPagingLambda(continuation, source as ProductsListViewModel?, 0)
            lambda.item = collector
            lambda.extra = p2
            lambda.invokeSuspend(Unit)
        }
        1 -> {
            val value = p1 as String?
            val flow = p2 as kj.j_2?
            val continuation = p3 as Fh.c_2?
            val lambda = ProductsPagingLambda(source as ModularProductViewModel?, continuation, 1)
            lambda.item = value
            lambda.extra = flow
            lambda.invokeSuspend(Unit)
        }
        2 -> {
            val collector = p1 as kj.k_2?
            val continuation = p3 as Fh.c_2?
            val lambda = ProductsPagingLambda(continuation, source as y2.a_2?, 2)
            lambda.item = collector
            lambda.extra = p2
            lambda.invokeSuspend(Unit)
        }
        3 -> {
            // Kind 3 takes only the previous generation, which may be null; p2 is ignored.
            val previous = p1 as X_2?
            val continuation = p3 as Fh.c_2?
            val lambda = ProductsPagingLambda(source as d0?, continuation, 3)
            lambda.extra = previous
            lambda.invokeSuspend(Unit)
        }
        4 -> {
            val collector = p1 as kj.k_2?
            val continuation = p3 as Fh.c_2?
            val lambda = ProductsPagingLambda(continuation, source as d0?, 4)
            lambda.item = collector
            lambda.extra = p2
            lambda.invokeSuspend(Unit)
        }
        5 -> {
            val scope = p1 as K.v_2?
            val continuation = p3 as Fh.c_2?
            val lambda = ProductsPagingLambda(extra as k0_2, source as K.o_2, continuation)
            lambda.item = scope
            lambda.invokeSuspend(Unit)
        }
        6 -> {
            val collector = p1 as kj.k_2?
            val continuation = p3 as Fh.c_2?
            val lambda = ProductsPagingLambda(source as Hh.i_2 as Function2<*, *, *>, continuation)
            lambda.item = collector
            lambda.extra = p2
            lambda.invokeSuspend(Unit)
        }
        else -> {
            val collector = p1 as kj.k_2?
            val continuation = p3 as Fh.c_2?
            val lambda = ProductsPagingLambda(continuation, source as OrdersViewModel?, 7)
            lambda.item = collector
            lambda.extra = p2
            lambda.invokeSuspend(Unit)
        }
    }

    /**
     * Every suspending kind sets label before its suspending call, so a resume re-enters the
     * matching state branch. Kind 3 returns an X_2, kind 8 returns the element, and the others
     * return Unit.
     */
    override fun invokeSuspend(result: Any?): Any? { return when (kind) {
        0 -> {
            val suspended = COROUTINE_SUSPENDED
            val state = label
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                android.support.v4.media.session.b_2.d0(result)
            } else {
                android.support.v4.media.session.b_2.d0(result)
                val collector = item as kj.k_2?
                val pagingData = extra as L0_2?
                val viewModel = source as ProductsListViewModel
                // Kind 0 collects the repository's change flow into a PagingDataCollector that
                // holds the downstream collector, the received paging data and the view model.
                val updates = (viewModel.repository as CurrencyFormatter).observeChanges()
                label = 1
                // An H0_2 collector makes the body throw its a before collecting; label is already
                // 1 at that point.
                if (collector is H0_2) {
                    throw collector.a
                }
                var collected = updates.collect(PagingDataCollector(collector, pagingData, viewModel, 1), this)
                // Any result other than COROUTINE_SUSPENDED collapses to Unit, so only a
                // suspension returns early.
                if (collected !== suspended) {
                    collected = Unit
                }
                if ((if (collected !== suspended) Unit else collected) === suspended) {
                    return suspended
                }
            }
            Unit
        }
        1 -> {
            val suspended = COROUTINE_SUSPENDED
            val state = label
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                android.support.v4.media.session.b_2.d0(result)
            } else {
                android.support.v4.media.session.b_2.d0(result)
                val value = item as String?
                val flow = extra as kj.j_2?
                val viewModel = source as ModularProductViewModel?
                val action = ProductRequestLambda(viewModel, value, null)
                // The value is already captured in action, so item is cleared before suspending in
                // kj.A_2.j with the flow and that action.
                item = null
                label = 1
                if (kj.A_2.j(flow, action, this) === suspended) {
                    return suspended
                }
            }
            Unit
        }
        2 -> {
            val suspended = COROUTINE_SUSPENDED
            val state = label
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                android.support.v4.media.session.b_2.d0(result)
            } else {
                android.support.v4.media.session.b_2.d0(result)
                val collector = item as kj.k_2
                val pagingData = extra as L0_2?
                val scope = source as y2.a_2?
                val event = M_2(scope, pagingData)
                label = 1
                if (collector.emit(event, this) === suspended) {
                    return suspended
                }
            }
            Unit
        }
        3 -> {
            val suspended = COROUTINE_SUSPENDED
            val state = label
            val fetcher = source as d0
            val previous: X_2?
            var pagingState: f1_2?
            val pagingSource: e1_2
            // State 2 resumes after the previous snapshot's e has returned, restoring the new
            // source from item and the previous generation from extra.
            if (state == 2) {
                pagingSource = item as e1_2
                previous = extra as X_2?
                android.support.v4.media.session.b_2.d0(result)
                pagingState = result as f1_2?
            } else {
                val sourceResult: Any?
                if (state == 1) {
                    previous = extra as X_2?
                    android.support.v4.media.session.b_2.d0(result)
                    sourceResult = result
                } else if (state == 0) {
                    android.support.v4.media.session.b_2.d0(result)
                    previous = extra as X_2?
                    val previousSource: e1_2? = if (previous != null) previous.a.b else null
                    extra = previous
                    label = 1
                    sourceResult = d0.a(fetcher, previousSource, this)
                    if (sourceResult === suspended) {
                        return suspended
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                pagingSource = sourceResult as e1_2
                // Without a previous generation there is no state to carry. Otherwise the source
                // and the generation are saved before e may suspend.
                if (previous == null) {
                    pagingState = null
                } else {
                    val previousSnapshot: A0_2 = previous.a
                    extra = previous
                    item = pagingSource
                    label = 2
                    val stateResult = previousSnapshot.e(this)
                    if (stateResult === suspended) {
                        return suspended
                    }
                    pagingState = stateResult as f1_2?
                }
            }
            // Fall back to the previous generation's state when the new one has no pages or no anchor.
            val pages = pagingState?.a as Collection<*>?
            if ((pages == null || pages.isEmpty()) && previous != null) {
                val previousState = previous.b
                if (previousState != null) {
                    val previousPages = previousState.a
                    if (previousPages != null && !(previousPages as Collection<*>).isEmpty()) {
                        pagingState = previousState
                    }
                }
            }
            if (pagingState?.b == null) {
                val previousState = previous?.b
                val anchor = previousState?.b
                if (anchor != null) {
                    pagingState = previousState
                }
            }
            // With no state, the refresh key is the fetcher's b. Otherwise the new source derives
            // the key from the chosen state, and it is logged when the Paging tag allows debug
            // level.
            val refreshKey: Any?
            if (pagingState == null) {
                refreshKey = fetcher.b
            } else {
                refreshKey = pagingSource.getRefreshKey(pagingState)
                if (Log.isLoggable("Paging", 3)) {
                    val message = "Refresh key $refreshKey returned from PagingSource $pagingSource"
                    Log.d("Paging", message, null)
                }
            }
            // previous.a.j and previous.c are cancelled only after previous.a's state has been
            // read above.
            if (previous != null) {
                previous.a.j.cancel(null)
            }
            if (previous != null) {
                previous.c.cancel(null)
            }
            val config: J0_2 = fetcher.c
            val retryFlow = fetcher.e.c as J3.o_2
            val refresh = C0.f_2(0, fetcher, d0::class.java, "refresh", "refresh()V", 0, 9)
            // The snapshot bundles the refresh key, the new source, the fetcher's config c, the
            // retry flow from fetcher.e, the chosen state and a refresh callback on the fetcher.
            // The X_2 built from it, the state and a new hj.F_2.c job is the body's result.
            val snapshot = A0_2(refreshKey, pagingSource, config, retryFlow, pagingState, refresh)
            val job: m0_2 = hj.F_2.c()
            X_2(snapshot, pagingState, job)
        }
        4 -> {
            val suspended = COROUTINE_SUSPENDED
            val state = label
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                android.support.v4.media.session.b_2.d0(result)
            } else {
                android.support.v4.media.session.b_2.d0(result)
                val collector = item as kj.k_2
                val generation = extra as X_2
                val snapshot = generation.a
                val fetcher = source as d0
                // Kind 4 turns one generation into the emitted paging data. The snapshot's event
                // flow k runs through a Z_2 transform, s4.l builds the UI receiver from the
                // fetcher and its e, and an X4.d_2 hint receiver points at the same snapshot.
                val transform = Z_2(2, null)
                val pageEvents: kj.F_2 = snapshot.k
                val events = kj.F_2(pageEvents, transform)
                val retryEvents = fetcher.e
                val uiReceiver = s4.l(fetcher, retryEvents)
                val hintSnapshot = generation.a
                val hintReceiver = X4.d_2()
                hintReceiver.a_4 = hintSnapshot
                val pagingData = L0_2(events, uiReceiver, hintReceiver, K0_2.b)
                label = 1
                if (collector.emit(pagingData, this) === suspended) {
                    return suspended
                }
            }
            Unit
        }
        5 -> {
            val suspended = COROUTINE_SUSPENDED
            val state = label
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                android.support.v4.media.session.b_2.d0(result)
            } else {
                android.support.v4.media.session.b_2.d0(result)
                val scope = item as K.v_2?
                val target = source as K.o_2?
                val block = K.l(target, scope, 1)
                label = 1
                if ((extra as k0_2).invoke(block, this) === suspended) {
                    return suspended
                }
            }
            Unit
        }
        6 -> {
            val suspended = COROUTINE_SUSPENDED
            val state = label
            val collector: kj.k_2
            val transformed: Any?
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    android.support.v4.media.session.b_2.d0(result)
                    return Unit
                }
                collector = item as kj.k_2
                android.support.v4.media.session.b_2.d0(result)
                transformed = result
            } else {
                android.support.v4.media.session.b_2.d0(result)
                collector = item as kj.k_2
                val value = extra
                item = collector
                label = 1
                // The transform gets extra as its input and this body as its continuation. Label 1
                // is set first, so a suspended call resumes in the state 1 branch.
                transformed = (source as Hh.i_2 as Function2<Any?, Any?, Any?>).invoke(value, this)
                if (transformed === suspended) {
                    return suspended
                }
            }
            item = null
            label = 2
            if (collector.emit(transformed, this) === suspended) {
                return suspended
            }
            Unit
        }
        8 -> {
            android.support.v4.media.session.b_2.d0(result)
            val current = item
            val id = when (current) {
                is ProductState -> current.id
                is Product -> current.id
                else -> null
            }
            // Elements that are neither a ProductState nor a Product look up a null key, so they
            // stay as they are unless the map holds that key.
            val update = (extra as HashMap<*, *>)[id]
            // For example, a ProductState with id 7 whose map entry is a Product becomes a new
            // state from the mapper that keeps its isPreview flag. A Product element with any
            // entry is replaced by that entry, and an element with no entry is returned unchanged.
            if (update is Product && current is ProductState) {
                (source as ProductsListViewModel).productStateMapper.toProductState(update, current.isPreview)
            } else {
                update ?: current
            }
        }
        else -> {
            val suspended = COROUTINE_SUSPENDED
            val state = label
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                android.support.v4.media.session.b_2.d0(result)
            } else {
                android.support.v4.media.session.b_2.d0(result)
                val collector = item as kj.k_2?
                val pagingData = extra as L0_2?
                val viewModel = source as OrdersViewModel?
                val transform = OrdersPagingLambda(pagingData, viewModel, null)
                val flow = kj.k0_2(transform)
                label = 1
                if (collector is H0_2) {
                    throw collector.a
                }
                val collected = flow.collect(collector, this)
                if ((if (collected !== suspended) Unit else collected) === suspended) {
                    return suspended
                }
            }
            Unit
        }
    }
    }
}
