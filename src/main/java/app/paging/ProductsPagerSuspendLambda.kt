/*
 * Builds a paged product flow from a limit and a request, and collects it into the list view
 * model. The limit shapes the J0_2 config. The request feeds a SourceFactoryLambda behind H0_2 and
 * d0. The fetcher's flow f, tied to the view model's scope, is combined with a kind 0
 * ProductsPagingLambda before a ProductsListCollector receives it.
 */
package app.paging

import J3.H0_2
import J3.J0_2
import J3.d0
import androidx.lifecycle.e0
import catalog.ProductsListCollector
import com.dorravex.presentation.plp.ProductsListViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import sources.SourceFactoryLambda

class ProductsPagerSuspendLambda(
    val limit: Int,
    val viewModel: ProductsListViewModel,
    val request: ProductsRequest,
    continuation: Fh.c_2?
) : Hh.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Fh.c_2): Fh.c_2 {
        val viewModel = this.viewModel
        val request = this.request
        return ProductsPagerSuspendLambda(limit, viewModel, request, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Fh.c_2) as ProductsPagerSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            android.support.v4.media.session.b_2.d0(result)
        } else {
            android.support.v4.media.session.b_2.d0(result)
            val limit = this.limit
            // Page size and initial load are the limit capped at 10, while max size keeps the full
            // limit. A limit of 25 gives 10, 10 and 25, and a limit of 3 gives 3 for all three.
            val pageSize = if (limit > 10) 10 else limit
            val viewModel = this.viewModel
            // An unlimited list prefetches further ahead.
            val prefetchDistance = if (limit == Int.MAX_VALUE) 4 else 1
            val maxSize = this.limit
            val initialLoadSize = if (maxSize > 10) 10 else maxSize
            val config = J0_2(pageSize, prefetchDistance, initialLoadSize, maxSize, 32)
            val request = this.request
            val sourceFactory = SourceFactoryLambda(request, 11)
            val factory = H0_2(sourceFactory, null)
            val fetcher = d0(factory, null, config)
            val scope = e0.j(viewModel)
            val pagingFlow = kj.A_2.y(J3.y_2.b(fetcher.f, scope), ProductsPagingLambda(null, viewModel, 0))
            val collector = ProductsListCollector(viewModel, 1)
            // This is set before collecting so that a resumption after suspension takes the state
            // 1 branch and returns Unit.
            label = 1
            if (pagingFlow.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
