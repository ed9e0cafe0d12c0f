/*
 * Drops paged entries that a predicate built from the current wishlist items rejects.
 */
package app.wishlist

import androidx.paging.PagingData
import androidx.paging.filter

fun PagingData<Any>.filterWishlistPaging(wishlistItems: List<Any>): PagingData<Any> =
    filter(WishlistPredicate(wishlistItems))
