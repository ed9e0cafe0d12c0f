/*
 * Wraps one untyped target and lets each method cast it to the type that method needs. Most
 * suspend methods forward to one ShopApi call and pass the response through result or resultUnit.
 * size reads from an AsyncImagePainter, commitAndGet finishes a CacheEditor and reads its entry
 * back, and the visit methods copy header fields into a HeaderAnnotationVisitor. Callers must
 * build the instance with the target their later calls expect, because every cast throws
 * ClassCastException on a mismatch. No state is kept besides target and kind, and only toString
 * reads kind.
 */
package app.login.api

import account.AccountMeta
import api.result
import api.resultUnit
import coil.compose.AsyncImagePainter
import com.dorravex.model.api.login.MultipassLoginRequest
import com.dorravex.model.api.login.OtpBody
import disk.CacheEntry
import disk.LruDiskCache
import editor.CacheEditor
import flows.firstValue
import http.RetrofitClient
import image.DrawSizeSource
import metadata.ArgumentVisitor
import metadata.ArrayArgumentVisitor
import metadata.constants.ClassLiteral
import metadata.header.HeaderAnnotationVisitor
import metadata.header.HeaderArrayVisitor
import metadata.names.SymbolId
import metadata.names.SymbolName
import painter.DrawSizeFlow
import snapshot.SnapshotHandle

// One class serving several roles; `kind` tells which one `target` belongs to
// (0 = shop api, 1 = logout data).
class AccountApiClient(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ArgumentVisitor, DrawSizeSource {

    /**
     * AccountMeta targets get kind 1, so toString prints them in the LogoutData form.
     */
    constructor(accountMeta: AccountMeta) : this(accountMeta, 1)

    /**
     * The ShopApi implementation is created once here, and every ShopApi method below reuses it.
     */
    constructor(retrofitClient: RetrofitClient) : this(retrofitClient.create(ShopApi::class.java), 0)

    /** [target] under the name the business details screen reads the ShopApi (kind 0) by. */
    val api: Any?
        get() = target

    /**
     * The shop argument is sent as the product handle, with productId left null.
     */
    suspend fun unauthorize(shop: String) =
        result((target as ShopApi).getProduct(productId = null, productHandle = shop, fetchMetafields = true))

    /**
     * Only the four arguments are forwarded, reordered as shopDomain, version, category, filters.
     */
    suspend fun getProductsByHandlesWithUrl(
        shopDomain: String,
        filters: Map<String, String>,
        category: String,
        version: String
    ) =
        result((target as ShopApi).getPagedProducts(shopDomain, version, category, filters))

    suspend fun getProductsPagedByHandle(handle: String, sortOrder: Int, page: Int) =
        result((target as ShopApi).getProductsPagedByCategory(handle, sortOrder, page))

    suspend fun getProductsByHandle(limit: Int, handle: String, variant: String) =
        result((target as ShopApi).getProductsByCategory(handle, limit, variant))

    /**
     * For ids ["a","b","c"], reduceRight starts from "c", giving "c,b" and then "c,b,a". An empty
     * list makes reduceRight throw instead of sending an empty string.
     */
    suspend fun getProductsByIds(ids: List<String>, limit: Int, sortOrder: Int) =
        result(
            (target as ShopApi).getProductsByIds(
                // Joined from the last id to the first
                ids.reduceRight { id, acc -> "$acc,$id" },
                limit,
                sortOrder
            )
        )

    suspend fun getPagedFilteredCollectionData(
        handle: String,
        page: Int,
        limit: Int,
        filters: Map<String, String>,
        variant: String
    ) =
        result((target as ShopApi).searchProducts(handle, page, limit, variant, filters))

    suspend fun getFilteredCount(
        handle: String,
        limit: Int,
        sortOrder: String,
        filters: Map<String, String>,
        variant: String
    ) =
        result((target as ShopApi).searchProductsV2(handle, limit, sortOrder, variant, filters))

    suspend fun getFeaturedCollections(shop: String) =
        result((target as ShopApi).getDiscount(shop))

    suspend fun getSearchPreviewSuggestions(query: String) =
        resultUnit((target as ShopApi).getSearchSuggestions(query))

    /**
     * None of the parameters reach the request, since getAppPreStart takes no arguments.
     */
    suspend fun getAppPreStart(
        shop: String,
        version: String,
        isTablet: Boolean,
        platform: String,
        shopDomain: String
    ) =
        result((target as ShopApi).getAppPreStart())

    /**
     * The identifier and code travel together in one OtpBody request body.
     */
    suspend fun verifyOtp(identifier: String, code: String): Any? {
        val body = OtpBody(identifier, code)
        return result((target as ShopApi).verifyOtp(body))
    }

    /**
     * Suspends until the flow built from the painter's f emits its first value, and returns that
     * value.
     */
    override suspend fun size(): Any? {
        val drawSize = (target as AsyncImagePainter).f
        return firstValue(DrawSizeFlow(drawSize, 2))
    }

    suspend fun getSettings() =
        resultUnit((target as ShopApi).getAppSessions())

    /**
     * Hits the same endpoint as getAppPreStart, but wraps the response with resultUnit instead of
     * result.
     */
    suspend fun getOffers() =
        resultUnit((target as ShopApi).getAppPreStart())

    /**
     * Joins handles the same way as getProductsByIds, so an empty list throws here too.
     */
    suspend fun getProductsById(handle: List<String>, sortOrder: Int, limit: Int) =
        result(
            (target as ShopApi).getProductsByIds(
                // Joined from the last id to the first
                handle.reduceRight { id, acc -> "$acc,$id" },
                sortOrder,
                limit
            )
        )

    suspend fun searchSuggestions(query: String) =
        result((target as ShopApi).getCategory(query))

    suspend fun getRelatedProductsByHandle(handle: String) =
        result((target as ShopApi).getProductBundle(handle))

    suspend fun loadRelatedProductsByHandle(handle: String) =
        resultUnit((target as ShopApi).getProductBundle(handle))

    /**
     * Holding the cache's monitor around complete and get stops other code that synchronizes on
     * the same cache from changing the entry between the commit and the read-back. A missing
     * snapshot yields null rather than a handle.
     */
    fun commitAndGet(): SnapshotHandle? {
        val editor = target as CacheEditor
        val cache = editor.cache as LruDiskCache
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) SnapshotHandle(snapshot, 2) else null
    }

    /**
     * Looks the product up by handle, while getProductV3 below sends its argument as productId.
     */
    suspend fun getProductByCollectionHandle(collectionHandle: String) =
        resultUnit((target as ShopApi).getProduct(productId = null, productHandle = collectionHandle, fetchMetafields = true))

    suspend fun getProductV3(shopifyProductHandle: String) =
        resultUnit((target as ShopApi).getProduct(productId = shopifyProductHandle, productHandle = null, fetchMetafields = true))

    suspend fun changeCategory(id: String) =
        resultUnit((target as ShopApi).getCustomerPortal(id))

    suspend fun getTier() =
        result((target as ShopApi).getWalletPass())

    suspend fun getCategories() =
        result((target as ShopApi).getLoyaltySummary())

    suspend fun getUpdateTags(id: String) =
        resultUnit((target as ShopApi).getPage(id))

    suspend fun getMediaReels(filter: String) =
        result((target as ShopApi).getFilteredProducts(filter))

    suspend fun fetchNotifications() =
        result((target as ShopApi).initCustomerAccountLogin())

    suspend fun getBanners() =
        result((target as ShopApi).getStoreLocations())

    suspend fun loginWithPassword(request: MultipassLoginRequest) =
        resultUnit((target as ShopApi).multipassLogin(request))

    override fun visitEnd() {}

    /**
     * "data" and "filePartClassNames" share a HeaderArrayVisitor tagged 0, and "strings" gets one
     * tagged 1. Any other name returns null, so that array's elements are not visited.
     */
    override fun visitArray(name: SymbolName): ArrayArgumentVisitor? {
        val fieldName = name.asString()
        if ("data" != fieldName && "filePartClassNames" != fieldName) {
            if ("strings" == fieldName) {
                return HeaderArrayVisitor(this, 1)
            }
            return null
        }
        return HeaderArrayVisitor(this, 0)
    }

    /**
     * Kind 1 prints as "LogoutData(accountMeta=…)" using AccountMeta's own toString, and every
     * other kind falls back to Any.toString.
     */
    override fun toString(): String = when (kind) {
        1 -> "LogoutData(accountMeta=" + (target as AccountMeta) + ")"
        else -> super.toString()
    }

    /**
     * Returning null means nested annotation arguments are skipped.
     */
    override fun visitAnnotation(classId: SymbolId?, name: SymbolName?): ArgumentVisitor? = null

    override fun visitClassLiteral(name: SymbolName?, value: ClassLiteral?) {}

    /**
     * The cast to HeaderAnnotationVisitor runs before the name checks, so a wrong target throws
     * even for names that are ignored. "version" is stored only when the value is an IntArray, and
     * other value types leave the field unchanged. For "multifileClassName", a non-String value
     * stores null and overwrites any earlier value.
     */
    override fun visit(name: SymbolName, value: Any?) {
        val fieldName = name.asString()
        val isVersion = "version" == fieldName
        val headerVisitor = target as HeaderAnnotationVisitor
        if (isVersion) {
            if (value is IntArray) {
                headerVisitor.versionArray = value
            }
        } else if ("multifileClassName" == fieldName) {
            headerVisitor.multifileClassName = value as? String
        }
    }

    override fun visitEnum(name: SymbolName?, enumClassId: SymbolId?, entryName: SymbolName?) {}

    /**
     * The name is sent as productId, with no handle.
     */
    suspend fun getCuponUses(name: String) =
        result((target as ShopApi).getProduct(productId = name, productHandle = null, fetchMetafields = true))

    /**
     * The shop string is forwarded unchanged, and the response is wrapped with resultUnit.
     */
    suspend fun refreshCustomerAccountShop(shop: String) =
        resultUnit((target as ShopApi).refreshCustomerAccount(shop))
}
