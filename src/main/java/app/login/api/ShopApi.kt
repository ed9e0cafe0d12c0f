/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, where each method's annotations
 * fix the verb, path, query parameters, headers and body of one request. Most methods are suspend
 * functions whose results come back wrapped in ApiResponse. Others return an RxObservable, a raw
 * okhttp3.ResponseBody, a Retrofit Response or the parsed model itself, and each of these needs a
 * matching converter or call adapter on the Retrofit instance. Several methods share one path,
 * such as shopify/products or customer, and only the query parameters they send tell those
 * requests apart. The customer-account calls carry their tokens in request headers, not in the
 * body.
 */
package app.login.api

import com.dorravex.model.api.AppPreStartResponse
import com.dorravex.model.api.AppSessionsResponse
import com.dorravex.model.api.AppointmentBookingRequestModel
import com.dorravex.model.api.AppointmentsResponse
import com.dorravex.model.api.Category
import com.dorravex.model.api.DiscountCodeResponse
import com.dorravex.model.api.PageResponse
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.SmartSearchDataResponse
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.Tag
import com.dorravex.model.api.customers.CreateAddressRequestModel
import com.dorravex.model.api.customers.CreateAddressResponseModel
import com.dorravex.model.api.customers.DefaultAddressResponseModel
import com.dorravex.model.api.customers.DeleteAddressResponseModel
import com.dorravex.model.api.customers.UpdateAddressRequestModel
import com.dorravex.model.api.customers.UpdateAddressResponseModel
import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.api.login.MultipassLoginRequest
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.OtpBody
import com.dorravex.model.api.login.OtpResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.loyalty.RechargeSubscriptionResponse
import com.dorravex.model.api.order.Checkout
import com.dorravex.model.api.order.CheckoutOrderRequest
import com.dorravex.model.api.order.CreateCheckoutResponse
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.PagedProducts
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.search.SearchProductsList
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.DailyLogBody
import com.dorravex.model.theme.loyalty.AndroidWalletResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ShopApi {

    @GET("shopify/product-recommendations")
    suspend fun getProductRecommendations(
        @Query("productId") productId: String,
        @Query("placementId") placementId: String?
    ): ApiResponse<List<Product>>

    /**
     * This call is cursor-paged: a null cursor is dropped from the query string, and limit is sent
     * as its decimal text. It shares its path with the handle, id, paged-category and variation
     * lookups below, which differ only in the parameters they send.
     */
    @GET("shopify/products")
    suspend fun getProductsByCategory(
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?
    ): ApiResponse<List<Product>>

    @GET("shopify/category")
    suspend fun getCategory(@Query("handle") handle: String): ApiResponse<Category>

    /**
     * The handles arrive as one already-formatted string, which Retrofit URL-encodes as a single
     * value without splitting it.
     */
    @GET("shopify/products")
    suspend fun getProductsByHandles(@Query("handles") handles: String): ApiResponse<List<Product>>

    /**
     * Both identifiers are nullable, and a null one is omitted, so the other is then the only
     * identifier sent. The Boolean goes out as the text true or false.
     */
    @GET("shopify/product")
    suspend fun getProduct(
        @Query("id") productId: String?,
        @Query("handle") productHandle: String?,
        @Query("metafields") fetchMetafields: Boolean
    ): ApiResponse<Product>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segments
     * in the base URL are dropped for this call. Relative paths such as shopify/products keep
     * those segments.
     */
    @retrofit2.http.GET("/shopify/discounts")
    suspend fun getDiscount(@Query("code") discountCode: String): ApiResponse<DiscountCodeResponse>

    /**
     * This call is page-numbered, unlike the cursor-paged getProductsByCategory, even though both
     * use the same path. The ids come in as one pre-joined string.
     */
    @retrofit2.http.GET("shopify/products")
    suspend fun getProductsByIds(
        @Query("ids") productIds: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ApiResponse<List<Product>>

    @retrofit2.http.GET("shopify/products")
    suspend fun getProductsPagedByCategory(
        @Query("categoryId") categoryId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ApiResponse<List<Product>>

    @GET("shopify/categories")
    suspend fun getCategoriesByIds(
        @Query("ids") categoryIds: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ApiResponse<List<Category>>

    @GET("products")
    suspend fun getPagedProducts(
        @Query("categoryId") categoryID: String,
        @Query("cursor") cursor: String,
        @Query("venn_sort_order") sortOrderId: String,
        @QueryMap filtersMap: Map<String, String>
    ): ApiResponse<PagedProducts>

    @GET("shopify/relevant-tags")
    suspend fun getRelevantTags(@Query("categoryId") categoryId: String): ApiResponse<List<Tag>>

    /**
     * reverse is sent as true or false, and query and cursor are left out of the URL whenever they
     * are null.
     */
    @retrofit2.http.GET("shopify/sorted-products")
    suspend fun getSortedProducts(
        @Query("categoryId") categoryId: String,
        @Query("sortKey") sortKey: String,
        @Query("reverse") reverse: Boolean,
        @Query("query") query: String?,
        @Query("cursor") nextPageCursor: String?
    ): ApiResponse<List<Product>>

    /**
     * This is not a suspend function: the request is delivered through an RxObservable, which
     * needs a call adapter for that type registered on the Retrofit instance.
     */
    @POST("shopify/save-business-registration")
    fun saveBusinessRegistration(@Body businessRegistration: BusinessRegistrationRequest): RxObservable<Unit>

    @POST("shopify/save-basic-cutomer-details")
    fun saveBasicCustomerDetails(@Body basicCustomerDetailsRequest: BasicCustomerDetailsRequest): RxObservable<Unit>

    @GET("shopify/filtered-products")
    suspend fun getFilteredProducts(@retrofit2.http.Query("tag") tag: String): ApiResponse<List<Product>>

    @GET("shopify/available-shipping-destinations")
    fun getShippingDestinations(): RxObservable<List<String>>

    @GET("customer")
    suspend fun getCustomer(
        @Query("email") email: String?,
        @Query("id") id: String?,
        @Header("X-Shopify-Customer-Account-Access-Token") customerAccessToken: String?
    ): ApiResponse<Customer>

    @GET("customer")
    suspend fun getCustomerByEmail(@Query(value = "email") email: String?): ApiResponse<Customer>

    @GET("customer")
    suspend fun getCustomerByMultipass(@Query(value = "multipassIdentifier") multipassIdentifier: String?): ApiResponse<Customer>

    /**
     * It sends the same query as getCustomerByMultipass but delivers the result through an
     * RxObservable instead of a suspend call.
     */
    @GET("customer")
    fun getCustomerBlocking(@Query(value = "multipassIdentifier") multipassIdentifier: String?): RxObservable<Customer>


    /**
     * The no-cache header is added to every call of this method, asking any HTTP cache to
     * revalidate instead of answering from a stored response.
     */
    @GET("/shopify/customer-account/init")
    @Headers("Cache-Control: no-cache")
    suspend fun initCustomerAccountLogin(): ApiResponse<EmailLoginResponse>

    /**
     * The refresh token travels only in this header, and the non-null parameter type means it is
     * always sent. The reply has the same type as the init call.
     */
    @retrofit2.http.POST("/shopify/customer-account/refresh")
    suspend fun refreshCustomerAccount(
        @Header("X-Shopify-Customer-Account-Refresh-Token") refreshToken: String
    ): ApiResponse<EmailLoginResponse>

    /**
     * It returns the raw okhttp3.ResponseBody, which the caller must consume or close so that the
     * underlying connection is released.
     */
    @retrofit2.http.POST("/shopify/customer-account/logout")
    suspend fun logoutCustomerAccount(
        @Header("X-Shopify-Customer-Account-Id-Token") idToken: String
    ): okhttp3.ResponseBody

    @GET("/store-locations")
    suspend fun getStoreLocations(): ApiResponse<List<StoreLocationResponse>>

    @POST("shopify/multipass")
    suspend fun multipassLogin(@Body request: MultipassLoginRequest): ApiResponse<MultipassResponse>

    /**
     * This search is page-numbered. searchProductsV2 below takes a nullable cursor instead and
     * returns a SearchProductsList rather than a bare product list.
     */
    @GET("shopify/search/products")
    suspend fun searchProducts(
        @Query("searchTerm") searchQuery: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("venn_sort_order") sortOrderId: String,
        @QueryMap filtersMap: Map<String, String>
    ): ApiResponse<List<Product>>

    @GET("shopify/search/v2/products")
    suspend fun searchProductsV2(
        @Query("searchTerm") searchQuery: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
        @Query("venn_sort_order") sortOrderId: String,
        @QueryMap filtersMap: Map<String, String>
    ): ApiResponse<SearchProductsList>


    @GET("/shopify/search/suggestions")
    @Headers("Cache-Control: public, stale-while-revalidate=1200")
    suspend fun getSearchSuggestions(@Query("query") query: String): ApiResponse<SmartSearchDataResponse>

    @POST("shopify/save-addresses")
    fun saveAddresses(@Body saveAddressesRequest: SaveAddressesRequest): RxObservable<Unit>

    /**
     * Each landingPageData entry becomes a query parameter alongside the JSON body. A null access
     * token drops the header, so the request then goes out without a customer token.
     */
    @POST("shopify/checkout")
    suspend fun createCheckout(
        @Body checkoutRequest: CheckoutOrderRequest,
        @QueryMap landingPageData: HashMap<String, String>,
        @Header("X-Shopify-Customer-Account-Access-Token") customerAccessToken: String?
    ): ApiResponse<CreateCheckoutResponse>

    /**
     * It takes the same arguments and returns the same response type as createCheckout; only the
     * path differs.
     */
    @POST("shopify/cart")
    suspend fun createCart(
        @Body checkoutRequest: CheckoutOrderRequest,
        @QueryMap landingPageData: HashMap<String, String>,
        @Header("X-Shopify-Customer-Account-Access-Token") customerAccessToken: String?
    ): ApiResponse<CreateCheckoutResponse>

    /**
     * It returns the model directly, not an ApiResponse, so for a non-2xx status this suspend call
     * throws Retrofit's HttpException instead of returning a value.
     */
    @GET("shopify/checkout")
    suspend fun getCheckout(@Query("id") checkoutID: String): Checkout

    @retrofit2.http.POST("/save-new-customer")
    suspend fun saveNewCustomer(@Body newCustomerRequest: NewCustomerRequest): okhttp3.ResponseBody

    /**
     * The customer id goes in the query string rather than the path, and the caller must close the
     * raw body it gets back.
     */
    @retrofit2.http.DELETE("/shopify/delete-customer")
    suspend fun deleteCustomer(@Query("customerId") customerID: String): okhttp3.ResponseBody

    @retrofit2.http.GET("/pages/page")
    suspend fun getPage(@Query("pageId") pageId: String): ApiResponse<PageResponse>

    @GET("bundle-products")
    suspend fun getProductBundle(
        @Query("productId") productId: String?
    ): ApiResponse<ProductBundleResponse>

    /**
     * setAsDefault travels as a query flag, separate from the address in the JSON body.
     */
    @POST("shopify/customer/address")
    suspend fun createAddress(
        @Query("setAsDefault") setAsDefault: Boolean,
        @Body createAddressRequestModel: CreateAddressRequestModel
    ): ApiResponse<CreateAddressResponseModel>

    /**
     * addressID is URL-encoded into its path segment, so characters such as a slash cannot split
     * it into extra segments. setAsDefault again travels in the query string.
     */
    @retrofit2.http.PUT("shopify/customer/address/{addressId}")
    suspend fun updateAddress(
        @retrofit2.http.Path("addressId") addressID: String,
        @Query("setAsDefault") setAsDefault: Boolean,
        @Body createAddressRequestModel: UpdateAddressRequestModel
    ): ApiResponse<UpdateAddressResponseModel>

    /**
     * Like setDefaultAddress below, it returns the model itself, so an error status is thrown
     * rather than wrapped.
     */
    @retrofit2.http.DELETE("shopify/customer/address/{addressId}")
    suspend fun deleteAddress(@retrofit2.http.Path("addressId") addressID: String): DeleteAddressResponseModel

    @POST("shopify/customer/address/setDefault/{addressId}")
    suspend fun setDefaultAddress(@retrofit2.http.Path("addressId") addressID: String): DefaultAddressResponseModel

    /**
     * It sends the same no-cache header as initCustomerAccountLogin on every call.
     */
    @GET("/app/startSession")
    @Headers("Cache-Control: no-cache")
    suspend fun getAppSessions(): ApiResponse<AppSessionsResponse>

    @retrofit2.http.GET("/app/prestart")
    suspend fun getAppPreStart(): ApiResponse<AppPreStartResponse>

    /**
     * The same path is read here with GET and written with POST by saveDailyLog. In both calls
     * customerId is a query parameter.
     */
    @GET("/tracking/calendar")
    suspend fun getDailyLogs(@Query("customerId") customerID: String): List<DailyLog>

    @POST("/tracking/calendar")
    suspend fun saveDailyLog(
        @Body dailyLogs: DailyLogBody,
        @retrofit2.http.Query("customerId") customerID: String
    ): okhttp3.ResponseBody

    @GET("subscriptions")
    suspend fun getSubscriptions(
        @Query("customerId") customerID: String
    ): SubscriptionsResponse

    @GET("subscriptions/customer-portal")
    suspend fun getCustomerPortal(
        @Query("customerId") customerID: String
    ): ApiResponse<RechargeSubscriptionResponse>

    @HTTP(method = "DELETE", path = "subscriptions/manage", hasBody = true)
    suspend fun deleteSubscriptionManagement(
        @Body subscriptionManagementRequest: SubscriptionManagementRequest
    ): retrofit2.Response<SubscriptionManagementResponse>

    /**
     * It uses the same request type as the DELETE call, but returns the parsed body directly, so a
     * failed status throws rather than coming back as a value.
     */
    @PUT("subscriptions/manage")
    suspend fun updateSubscriptionManagement(
        @Body subscriptionManagementRequest: SubscriptionManagementRequest
    ): SubscriptionManagementResponse

    @GET("/loyalty/summary")
    suspend fun getLoyaltySummary(): ApiResponse<LoyaltySummaryResponse>

    @retrofit2.http.GET("/loyalty/generateWalletPass/android")
    suspend fun getWalletPass(): ApiResponse<AndroidWalletResponse>

    /**
     * Both OTP steps send an OtpBody. Generation returns only a raw body, while verifyOtp parses
     * an OtpResponse.
     */
    @POST("/auth/otp/generate")
    suspend fun generateOtp(@Body otpEmail: OtpBody): okhttp3.ResponseBody

    @POST("/auth/otp/verify")
    suspend fun verifyOtp(@Body otpEmail: OtpBody): ApiResponse<OtpResponse>

    @GET("info")
    fun getInfo(): RxObservable<kotlinx.serialization.json.c_2>

    /**
     * storeKey is sent under the query name storekey. The leading slash resolves this path from
     * the host root, as with getDiscount.
     */
    @retrofit2.http.GET("/shopify/products")
    suspend fun getProductsByVariation(
        @retrofit2.http.Query("variationIds") variationIds: String,
        @retrofit2.http.Query("storekey") storeKey: String
    ): ApiResponse<List<Product>>

    /**
     * Both appointment calls return a Retrofit Response, so a non-2xx status comes back as a value
     * the caller can inspect instead of being thrown.
     */
    @GET("/shopify/appointments")
    suspend fun getAppointments(): Response<AppointmentsResponse>

    @POST("/shopify/appointment")
    suspend fun bookAppointment(@Body request: AppointmentBookingRequestModel): Response<Any>

    /**
     * Both the product handle and the product id are non-null, so both are always sent.
     */
    @retrofit2.http.GET("judgeme/reviews")
    suspend fun getJudgeMeReviews(
        @Query("productHandle") productHandle: String,
        @Query("productId") productId: String
    ): ApiResponse<JudgeMeResponse>

    /** A page (from 1) of the shop's shoppable Instagram posts; past the last page, none. */
    @GET("instagram/posts")
    suspend fun getInstagramPosts(@Query("page") page: Int, @Query("pageSize") pageSize: Int): List<ShoppableInstagramPost>
}
