/*
 * Declares the shop's Retrofit endpoints as suspend functions, each wrapping its result in
 * ApiResponse. The host is HttpConstant.BASE_URL, exposed again as baseUrl. The calls cover login
 * and verification codes, account and payment, reviews, goods details and recommendations, the
 * address book with its areas and pickup stations, and the cart count and order pre-creation.
 * @FormUrlEncoded calls send @Field and @FieldMap values as form body fields, while the other
 * calls put @Query and @QueryMap values in the URL. @JvmSuppressWildcards keeps wildcard types out
 * of the Java signatures that Retrofit reads.
 */
package unnamed

import com.elrotia.base.mvvm.network.ApiResponse
import com.elrotia.data.gxbean.GXVerifyCodeBean
import com.elrotia.data.gxbean.goods.RecommendGoodsBean
import com.elrotia.data.http.HttpConstant
import com.elrotia.data.module.CountryInfo
import com.elrotia.data.module.UserInfoData
import com.elrotia.data.module.address.AddressBean
import com.elrotia.data.module.address.AreaListRP
import com.elrotia.data.module.address.PickupStationRP
import com.elrotia.lite.bean.AccountContactsBean
import com.elrotia.lite.bean.CommentAlreadyPageBean
import com.elrotia.lite.bean.CommentApplyPageBean
import com.elrotia.lite.bean.CountInfo
import com.elrotia.lite.bean.GoodsVoucherBean
import com.elrotia.lite.bean.OrderPreDetailsBean
import com.elrotia.lite.bean.PayBillOrderBean
import com.elrotia.lite.bean.VoucherMineListBean
import com.elrotia.lite.part.goodsdetails.bean.DetailsAllSkuInventoryNetBean
import com.elrotia.lite.part.goodsdetails.bean.GoodsDetailsInfoNetBean
import com.elrotia.lite.part.pay.WalletUrlBean
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 商城接口（协程），与 ShopApiService 同一服务地址
 */
@JvmSuppressWildcards
interface ApiService {

    companion object {
        /**
         * This is read once, when the companion initialises, and the val keeps that value
         * afterwards.
         */
        val baseUrl = HttpConstant.BASE_URL
    }

    /**
     * Each map entry becomes one query parameter. An empty map adds none.
     */
    @GET("regions")
    suspend fun getCountryList(@QueryMap map: Map<String, String>): ApiResponse<List<CountryInfo>>

    //登录
    @FormUrlEncoded
    @POST("login-by-password")
    suspend fun loginByPassword(@FieldMap dataMap: Map<String, String>): ApiResponse<UserInfoData>

    /**
     * The map keys become form field names exactly as given.
     */
    @FormUrlEncoded
    @POST("login-by-email")
    suspend fun loginByEmailCode(@FieldMap dataMap: Map<String, String>): ApiResponse<UserInfoData>

    /**
     * The relative path, with its v2 segment, resolves against the same base URL as the other
     * calls.
     */
    @FormUrlEncoded
    @POST("v2/login-by-code")
    suspend fun loginByPhoneCode(@FieldMap dataMap: Map<String, String>): ApiResponse<UserInfoData>

    @FormUrlEncoded
    @POST("login-by-facebook")
    suspend fun loginByFacebook(@FieldMap map: Map<String, String>): ApiResponse<UserInfoData>

    /**
     * Sends a single form field, idToken.
     */
    @FormUrlEncoded
    @POST("login-by-google")
    suspend fun loginByGoogle(@Field("idToken") idToken: String): ApiResponse<UserInfoData>

    //验证码
    @FormUrlEncoded
    @POST("email/code")
    suspend fun sendEmailCode(@Field("email") email: String, @Field("type") type: Int): ApiResponse<GXVerifyCodeBean>

    /**
     * Retrofit uses the annotation's name, so countryFollowPrefix goes out as the field "region".
     */
    @FormUrlEncoded
    @POST("sms/code")
    suspend fun sendPhoneCode(@Field("region") countryFollowPrefix: String, @Field("phone") phone: String, @Field("type") type: Int): ApiResponse<GXVerifyCodeBean>

    /**
     * A PUT with a form body built from the map's entries.
     */
    @FormUrlEncoded
    @PUT("password")
    suspend fun changePassword(@FieldMap map: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("invite-code")
    suspend fun submitInviteCode(@Field("code") code: String): ApiResponse<Any>

    @GET("account/contacts")
    suspend fun getAccountContacts(): ApiResponse<List<AccountContactsBean>>

    @GET("wallet-url")
    suspend fun getWalletUrl(): ApiResponse<WalletUrlBean>

    @POST("bill-order-pay/{bill_id}")
    suspend fun payBill(@Path("bill_id") billId: Long, @QueryMap map: Map<String, String>): ApiResponse<PayBillOrderBean>

    @GET("listings/new-arrival")
    suspend fun newArrivalArrivals(@QueryMap map: Map<String, String>): ApiResponse<RecommendGoodsBean>

    //评价
    @GET("review/skus")
    suspend fun getCommentApplyList(@QueryMap map: Map<String, String>): ApiResponse<CommentApplyPageBean>

    @GET("reviews")
    suspend fun getCommentAlreadyList(@QueryMap map: Map<String, String>): ApiResponse<CommentAlreadyPageBean>

    //商品详情
    @GET("listing/{id}")
    suspend fun loadGoodsDetails(@Path("id") goodsId: Long, @Query("type") keyType: String): ApiResponse<GoodsDetailsInfoNetBean>

    /**
     * Both ids are required. listingId fills the path and addressId is sent as a query parameter.
     */
    @GET("listing/{id}/sku-inventories")
    suspend fun loadDetailsAllSkuInventory(@Path("id") listingId: Long, @Query("addressId") addressId: Long): ApiResponse<DetailsAllSkuInventoryNetBean>

    /**
     * Retrofit repeats the vararg query once per id, so ids 5 and 9 give skuIds=5&skuIds=9. Each
     * params entry adds its own Int query parameter.
     */
    @GET("recommended/{scenario}")
    suspend fun loadRecommendGoodsByType(@Path("scenario") type: Int, @QueryMap params: Map<String, Int>, @Query("skuIds") vararg skuIds: Long): ApiResponse<RecommendGoodsBean>

    /**
     * The static header locationCache:0 is sent only with this request. The skuIds vararg expands
     * the same way as above.
     */
    @Headers("locationCache:0")
    @GET("sku-vouchers")
    suspend fun loadRecommendGoodsByCategory(@Query("categoryId") categoryId: Long, @Query("storeId") storeId: Long, @Query("skuIds") vararg skuIds: Long): ApiResponse<GoodsVoucherBean>

    @GET("voucher/{id}")
    suspend fun voucherById(@Path("id") voucherId: Long): ApiResponse<VoucherMineListBean>

    /**
     * The nullable type lets the response carry no address.
     */
    @GET("default-shipping-address")
    suspend fun loadDefaultAddress(): ApiResponse<AddressBean?>

    //地址簿
    @GET("shipping-address")
    suspend fun loadAddressList(): ApiResponse<List<AddressBean>>

    @FormUrlEncoded
    @POST("shipping-address")
    suspend fun addAddress(@FieldMap params: Map<String, String>): ApiResponse<AddressBean>

    /**
     * addressId fills the path, and the map's entries become form fields.
     */
    @FormUrlEncoded
    @PUT("shipping-address/{id}")
    suspend fun updateAddress(@Path("id") addressId: Long, @FieldMap params: Map<String, String>): ApiResponse<AddressBean>

    /**
     * Only the path id is sent. The result type is Any, because no body is read.
     */
    @DELETE("shipping-address/{id}")
    suspend fun deleteAddress(@Path("id") addressId: Long): ApiResponse<Any>

    //设为默认地址
    @FormUrlEncoded
    @PATCH("select-shipping-address")
    suspend fun selectShippingAddress(@Field("selectedId") selectedId: String): ApiResponse<Any>

    //子区域，parentId 为 0 时是第一级
    @GET("address-areas")
    suspend fun loadAreas(@Query("parentId") parentId: Long): ApiResponse<AreaListRP>

    //区域下的自提点
    @GET("pickup-stations")
    suspend fun loadPickupStations(@Query("areaId") areaId: Long): ApiResponse<PickupStationRP>

    /**
     * Sends the same static locationCache:0 header as loadRecommendGoodsByCategory.
     */
    @Headers("locationCache:0")
    @GET("cart/items-count")
    suspend fun countInfo(): ApiResponse<CountInfo>

    /**
     * skuItems is sent as one form string, so the caller must encode the list into it beforehand.
     */
    @FormUrlEncoded
    @POST("v2/precreate-order")
    suspend fun submitCartGoods(@Field("skuItems") skuItems: String, @Field("source") source: Int): ApiResponse<OrderPreDetailsBean>
}
