// Adapter: paging's (androidx.paging, paging-common) page data under the name the code uses. The page
// data is the orders list's (its only typed reader, OrdersScreenState, pages orders); the product list
// hands on its pages in the same type.
package app.pagesource

typealias PageData = androidx.paging.PagingData<com.dorravex.model.api.order.Order>
