/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds an implementation
 * from the annotations and turns each method call into a request against the base URL set on the
 * Retrofit instance. Path segments, query strings, form fields and bodies are filled from the
 * method arguments. Most methods return an RxJava Observable that sends its request when
 * subscribed and emits one result parsed into BaseRequestData. Eight return the raw ResponseBody
 * for the caller to parse, and one HEAD check returns a plain Call. Several URLs are declared more
 * than once with different arguments or result types, so the same endpoint can be written or read
 * in more than one shape.
 */
package unnamed;
import io.reactivex.Observable;

import com.elrotia.data.module.CountryInfo;
import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.bean.AccountContactsBean;
import com.elrotia.lite.bean.AdvertImageBean;
import com.elrotia.lite.bean.AfterSalesBean;
import com.elrotia.lite.bean.AfterSalesCanApplyBean;
import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.bean.AreaBean;
import com.elrotia.lite.bean.AreasInfo;
import com.elrotia.lite.bean.ArticleDetailsBean;
import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.bean.BaseRequestData;
import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.bean.ChatBean;
import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.bean.ChatPageInitBean;
import com.elrotia.lite.bean.CityBean;
import com.elrotia.lite.bean.CodPaymentStatusBean;
import com.elrotia.lite.bean.CodRulesBean;
import com.elrotia.lite.bean.CommentReviewsBean;
import com.elrotia.lite.bean.CommentReviewsListBean;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.FacebookBindBean;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.FlashSalesGoodsBean;
import com.elrotia.lite.bean.FlashSalesGoodsListBean;
import com.elrotia.lite.bean.FlashSalesTimeBean;
import com.elrotia.lite.bean.GoodsCategorysBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.GoodsVoucherBean;
import com.elrotia.lite.bean.GroupBean;
import com.elrotia.lite.bean.GroupBuyHomeTagBean;
import com.elrotia.lite.bean.GroupBuyHomeTagGoodListBean;
import com.elrotia.lite.bean.GroupOrderDetailsBean;
import com.elrotia.lite.bean.GroupTeamDetailsBean;
import com.elrotia.lite.bean.GroupTeamShareInfoBean;
import com.elrotia.lite.bean.HomeHeadFlashSalesBean;
import com.elrotia.lite.bean.HomeListingTagBean;
import com.elrotia.lite.bean.HomeNviBean;
import com.elrotia.lite.bean.HomeViewSortBean;
import com.elrotia.lite.bean.MainCategoryInfo;
import com.elrotia.lite.bean.MessageCenterBean;
import com.elrotia.lite.bean.MessageOrderData;
import com.elrotia.lite.bean.MessageStatusBean;
import com.elrotia.lite.bean.MessageSystemBean;
import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineBalanceLogBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineCheckingStatusBean;
import com.elrotia.lite.bean.MineMessageCountBean;
import com.elrotia.lite.bean.MineOrderData;
import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderCheckPayStatusBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderDetailsInfo;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.OrderMyVoucherBean;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.OrderPendingPaymentsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderRefundDetailsBean;
import com.elrotia.lite.bean.PayBillOrderBean;
import com.elrotia.lite.bean.PerFeeShareBean;
import com.elrotia.lite.bean.PerFeeSnippetsTextBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.PostageInfo;
import com.elrotia.lite.bean.PromotionBean;
import com.elrotia.lite.bean.RecommendGoodsBean;
import com.elrotia.lite.bean.RedeemGoodsBean;
import com.elrotia.lite.bean.RedeemGoodsDetailsBean;
import com.elrotia.lite.bean.ReviewsLikeDissBean;
import com.elrotia.lite.bean.RewardsNodeBean;
import com.elrotia.lite.bean.SearchInfo;
import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.bean.SearchSuggestBean;
import com.elrotia.lite.bean.SenceBean;
import com.elrotia.lite.bean.ShopCartVoucherInfoBean;
import com.elrotia.lite.bean.ShoppingAddCartInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingCartBean;
import com.elrotia.lite.bean.SingleDetailsBean;
import com.elrotia.lite.bean.SplashImageBean;
import com.elrotia.lite.bean.StateBean;
import com.elrotia.lite.bean.StoreCategoryBean;
import com.elrotia.lite.bean.StoreDetailsBean;
import com.elrotia.lite.bean.StoreFollowBean;
import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.bean.StoreRecommendedBean;
import com.elrotia.lite.bean.UpdateApkBean;
import com.elrotia.lite.bean.UploadFileBean;
import com.elrotia.lite.bean.UserBindEmailBean;
import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.bean.VerifyCodeBean;
import com.elrotia.lite.bean.VerifyPhoneInfo;
import com.elrotia.lite.bean.VoucherCouponHallBean;
import com.elrotia.lite.bean.VoucherGoodsBean;
import com.elrotia.lite.bean.VoucherMineBean;
import com.elrotia.lite.bean.VoucherMineListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit.create needs an RxJava 2 call adapter factory registered for the Observable return
 * types, and a converter that can build BaseRequestData and the bean types from response bodies.
 * Relative paths resolve against the base URL's path. Paths with a leading slash resolve from the
 * host root instead, dropping any path segment of the base URL.
 */
public interface ShopApiService {

    /**
     * Reads the same profile bean that updateProfile and uploadAvatar return, so a caller can
     * refresh its copy from any of the three responses.
     */
    @GET("profile")
    Observable<BaseRequestData<UserInfo.ProfileBean>> getProfile();

    /**
     * Each map entry becomes a form field of a PUT on the profile path. Retrofit throws
     * IllegalArgumentException while building the request if the map holds a null key or value, so
     * callers must leave out empty entries rather than put null.
     */
    @FormUrlEncoded
    @PUT("profile")
    Observable<BaseRequestData<UserInfo.ProfileBean>> updateProfile(@FieldMap Map<String, Object> params);

    /**
     * Posts the caller-built multipart body exactly as given, with its boundary, part names and
     * media types. The updated profile comes back.
     */
    @POST("profile/avatar")
    Observable<BaseRequestData<UserInfo.ProfileBean>> uploadAvatar(@Body MultipartBody file);

    /**
     * ship_id fills the path and status is the only form field; for example ship_id 42 with status
     * 3 becomes PATCH ship-order/42 with body status=3.
     */
    @FormUrlEncoded
    @PATCH("ship-order/{ship_id}")
    Observable<BaseRequestData<Object>> updateShipOrderStatus(@Path("ship_id") long ship_id, @Field("status") int shipStatus);

    /**
     * There is no field or body parameter, so Retrofit sends an empty body for this PATCH; the
     * bill id in the path alone selects the record.
     */
    @PATCH("bill-order/{bill_id}")
    Observable<BaseRequestData<Object>> updateBillOrder(@Path("bill_id") long bill_id);


    /**
     * Shares the cart-item PATCH path with updateCartItemSelection. This variant sends whatever
     * fields the map holds, and both variants return the whole cart for redrawing.
     */
    @FormUrlEncoded
    @PATCH("v3/cart-item/{id}")
    Observable<BaseRequestData<ShoppingCartBean>> updateCartItem(@Path("id") long id, @FieldMap Map<String, Object> params);

    /**
     * DELETE on the same cart-item path, also answered with the refreshed cart.
     */
    @DELETE("v3/cart-item/{id}")
    Observable<BaseRequestData<ShoppingCartBean>> removeCartItem(@Path("id") long id);

    @GET("search-keys/hot")
    Observable<BaseRequestData<List<String>>> getSearchHotWords();

    /**
     * type is sent unchanged as a query parameter; type 1 gives review/count?type=1.
     */
    @GET("review/count")
    Observable<BaseRequestData<MineMessageCountBean>> getReviewCount(@Query("type") int type);

    /**
     * 设置登录密码
     */
    @FormUrlEncoded
    @PUT("password")
    Observable<BaseRequestData<Object>> updatePassword(@FieldMap Map<String, Object> maps);

    /**
     * Fixed-field variant of the cart-item PATCH that always sends both count and checked, with
     * the boolean as true or false. Changing only the check mark still needs the current count,
     * e.g. count=2&checked=false unchecks a line holding two units.
     */
    @FormUrlEncoded
    @PATCH("v3/cart-item/{id}")
    Observable<BaseRequestData<ShoppingCartBean>> updateCartItemSelection(@Path("id") long id, @Field("count") int count, @Field("checked") boolean checked);

    /**
     * 地址列表
     */
    @GET("shipping-address")
    Observable<BaseRequestData<List<ShoppingAddressInfo>>> getAddressList();

    /**
     * The push token goes in the query string, since this DELETE has no body. bindPush registers a
     * token by PUT on the same device path.
     */
    @DELETE("device")
    Observable<BaseRequestData<Object>> unregisterDevice(@Query("token") String token);

    /**
     * Retrofit allows only a Void body type for HEAD, so this returns a Call the caller must
     * execute or enqueue itself. Only the status and headers are read; getSnippets fetches the
     * content of the same path.
     */
    @HEAD("snippets")
    Call<Void> checkSnippets();

    /**
     * 今日闪购
     */
    @GET("fs-sessions/today")
    Observable<BaseRequestData<FlashSalesTimeBean>> getTodayFlashSessions();

    /**
     * 热销
     */
    @GET("top-sale/listings")
    Observable<BaseRequestData<List<GoodsInfo>>> getHotSales(@QueryMap Map<String, Object> params);

    /**
     * The POST has no fields, so the body is empty. The locationCache header with value 0 is
     * attached statically on every call, as on the other methods carrying it. getCheckInStatus
     * reads the same path by GET.
     */
    @POST("checkin")
    @Headers("locationCache:0")
    Observable<BaseRequestData<MineCheckingBean>> checkIn();

    /**
     * 获取优惠券
     */
    @Headers("locationCache:0")
    @GET("sku-vouchers")
    Observable<BaseRequestData<GoodsVoucherBean>> getSkuVouchers(@Query("categoryId") long categoryId, @Query("storeId") long storeId, @Query("skuIds") Long... ids);

    /**
     * Map entries become query parameters; a null key or value makes Retrofit throw before any
     * request is sent.
     */
    @GET("rewards-log")
    Observable<BaseRequestData<List<MineBalanceLogBean>>> getRewardsLog(@QueryMap Map<String, Object> params);


    /**
     * 提交反馈(聊天)
     */
    @FormUrlEncoded
    @POST("talk/msg")
    Observable<BaseRequestData<ChatListBean>> sendChatMessage(@FieldMap Map<String, Object> params);


    @GET("talk/{talk_id}/msg-list")
    Observable<BaseRequestData<ChatBean>> getChatMessages(@Path("talk_id") long sessionId, @QueryMap Map<String, Object> params);


    /**
     * This and the other lucky-draw methods skip the converter and hand back the raw ResponseBody.
     * The subscriber must read and close it, and the body can be read only once.
     */
    @GET("lucky-draw")
    Observable<ResponseBody> getLuckyDraw();

    /**
     * Returns the raw body; the caller decodes the existence answer.
     */
    @GET("exist-draw-address")
    Observable<ResponseBody> checkDrawAddressExists();

    /**
     * Raw address body for the draw flow, parsed by the caller like the other lucky-draw
     * responses.
     */
    @GET("draw-address")
    Observable<ResponseBody> getDrawAddress();

    /**
     * POST with an empty body; the batch id in the path selects the draw, e.g. batch 7 gives POST
     * lucky-draw/7.
     */
    @POST("lucky-draw/{batch_id}")
    Observable<ResponseBody> drawLuckyDraw(@Path("batch_id") long batch_id);

    //抽奖记录
    @GET("lucky-draw/logs")
    Observable<ResponseBody> getLuckyDrawLogs(@QueryMap Map<String, Object> params);

    /**
     * Same query-map pattern as getLuckyDrawLogs, but on the all-logs path and still unparsed.
     */
    @GET("lucky-draw/all-logs")
    Observable<ResponseBody> getAllLuckyDrawLogs(@QueryMap Map<String, Object> params);


    /**
     * Mixes a form body from the map with repeated voucherId query parameters. Passing 11 and 12
     * appends voucherId=11&voucherId=12, passing none appends nothing, and null elements are
     * skipped.
     */
    @FormUrlEncoded
    @POST("v2/place-order")
    Observable<BaseRequestData<PlaceOrderBean>> placeOrder(@FieldMap Map<String, Object> params, @Query("voucherId") Long... voucherId);

    /**
     * 调用bkash支付接口
     */
    @FormUrlEncoded
    @POST("/bill-order-pay/{bill_id}/bkash")
    Observable<ResponseBody> payWithBkash(@Path("bill_id") String bill_id, @FieldMap Map<String, Object> params);


    /**
     * Static locationCache:0 header plus the map as query parameters.
     */
    @GET("my-vouchers")
    @Headers("locationCache:0")
    Observable<BaseRequestData<VoucherMineBean>> getMyVouchers(@QueryMap Map<String, Object> params);

    /**
     * Same header and query-map pattern as getMyVouchers, parsed into VoucherCouponHallBean.
     */
    @GET("voucher-gens")
    @Headers("locationCache:0")
    Observable<BaseRequestData<VoucherCouponHallBean>> getVoucherGens(@QueryMap Map<String, Object> params);

    @GET("pre-talk")
    Observable<BaseRequestData<ChatPageInitBean>> getPreTalk(@QueryMap Map<String, Object> params);

    /**
     * GET form of search with the map in the query; getSearchInfo posts to the same path.
     */
    @GET("search")
    Observable<BaseRequestData<SearchInfo>> getSearchResults(@QueryMap Map<String, Object> params);


    @GET("v2/messages")
    Observable<BaseRequestData<MessageCenterBean>> getMessages(@QueryMap Map<String, Object> params);


    @GET("message/sys")
    Observable<BaseRequestData<MessageSystemBean>> getSystemMessages(@QueryMap Map<String, Object> params);

    /**
     * 获取购物车-老版
     */
    @GET("v2/cart")
    @Headers("locationCache:0")
    Observable<BaseRequestData<ShoppingCartBean>> getCart(@QueryMap Map<String, Object> params);


    @GET("banner")
    Observable<BaseRequestData<List<BannerInfo>>> getBanners(@QueryMap Map<String, Object> params);

    /**
     * Subcategories of the category id in the path, read with the static locationCache:0 header.
     */
    @GET("category/{id}/subs")
    @Headers("locationCache:0")
    Observable<BaseRequestData<GoodsCategorysBean>> getCategorys(@Path("id") long id);

    /**
     * 商品列表，完整地址由调用方传入
     */
    @GET
    Observable<BaseRequestData<List<GoodsInfo>>> getTopSaleListings(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * DELETE on recent-views with no arguments. The answer has no typed data, so it is read as
     * Object.
     */
    @DELETE("recent-views")
    Observable<BaseRequestData<Object>> clearHoriRecommnded();

    /**
     * 为你推荐
     */
    @GET("recommended/{scenario}")
    Observable<BaseRequestData<RecommendGoodsBean>> getRecommendedGoodsList(@Path("scenario") int scenario, @QueryMap Map<String, Object> params);

    /**
     * Same GET path as getBillOrderPayStatus, but with extra string query values and parsed into
     * CodPaymentStatusBean. The two differ only in the query and the bean the converter fills.
     */
    @GET("bill-order-pay/{bill_id}")
    Observable<BaseRequestData<CodPaymentStatusBean>> getCodPaymentStatus(@Path("bill_id") long billId, @QueryMap HashMap<String, String> map);

    /**
     * Shares its path with likeSingle; only the id field's name, articleId here, tells the server
     * which item the like value targets.
     */
    @FormUrlEncoded
    @POST("selective-single-like")
    Observable<BaseRequestData<ReviewsLikeDissBean>> likeArticle(@Field("like") int like, @Field("articleId") long articleId);

    /**
     * Same like form as likeArticle, keyed by singleId.
     */
    @FormUrlEncoded
    @POST("selective-single-like")
    Observable<BaseRequestData<ReviewsLikeDissBean>> likeSingle(@Field("like") int like, @Field("singleId") long singleId);

    /**
     * Uses its own review-like path keyed by reviewId. All three like methods return
     * ReviewsLikeDissBean.
     */
    @FormUrlEncoded
    @POST("review-like")
    Observable<BaseRequestData<ReviewsLikeDissBean>> likeReview(@Field("like") int like, @Field("reviewId") long reviewId);

    /**
     * GET on selective-single-reply with the map as query; getReviewsCommentDetails posts a form
     * to the same path.
     */
    @GET("selective-single-reply")
    Observable<BaseRequestData<CommentReviewsBean>> getReviewsList(@QueryMap Map<String, Object> params);

    /**
     * POST form on the reply path, answered with CommentReviewsListBean instead of the list read
     * by getReviewsList.
     */
    @FormUrlEncoded
    @POST("selective-single-reply")
    Observable<BaseRequestData<CommentReviewsListBean>> getReviewsCommentDetails(@FieldMap Map<String, Object> params);

    @GET("popup-ads")
    Observable<BaseRequestData<AdvertImageBean>> getAdvertShow();

    @FormUrlEncoded
    @PATCH("sale-order/{id}")
    Observable<BaseRequestData<OrderCancelBean>> cancelOrder(@Path("id") long orderId, @Field("regionId") long regionId, @Field("phone") String phone, @Field("saleOrderCode") String saleOrderCode);


    /**
     * Form fields come from the map, while the video and attachment names go in the query. A null
     * videoName is omitted, and attachNames a.jpg and b.jpg give
     * attachNames=a.jpg&attachNames=b.jpg.
     */
    @FormUrlEncoded
    @POST("after-sale")
    Observable<BaseRequestData<AfterSalesDetailsBean>> afterSale(@FieldMap Map<String, Object> params, @Query("videoName") String videoName, @Query("attachNames") String... attachNames);

    /**
     * DELETE on the after-sale record whose id fills the path.
     */
    @DELETE("after-sale/{id}")
    Observable<BaseRequestData<Object>> cancelAfterSales(@Path("id") long orderId);

    @GET("after-sales")
    Observable<BaseRequestData<AfterSalesBean>> getAfterSalesList(@QueryMap Map<String, Object> params);

    @GET("completed-skus")
    Observable<BaseRequestData<AfterSalesCanApplyBean>> getAfterSalesCanApply(@QueryMap Map<String, Object> params);

    /**
     * Takes a boxed Long, so a null id makes Retrofit throw IllegalArgumentException for the
     * missing path value instead of sending a request.
     */
    @GET("after-sale/{id}")
    Observable<BaseRequestData<AfterSalesDetailsBean>> getAfterSalesDetails(@Path("id") Long orderId);

    /**
     * Different path, ship-order-detail, but parsed into the same AfterSalesDetailsBean as
     * getAfterSalesDetails.
     */
    @GET("ship-order-detail/{id}")
    Observable<BaseRequestData<AfterSalesDetailsBean>> getShipOrderDetails(@Path("id") long shipOrderId);

    @GET("selective-single")
    Observable<BaseRequestData<SingleDetailsBean>> getSingleDetails(@Query("singleId") long singleId);

    @GET("selective-article")
    Observable<BaseRequestData<ArticleDetailsBean>> getArticleDetails(@Query("articleId") long articleId);

    /**
     * POST counterpart of getSearchResults: same search path and SearchInfo result, but the map
     * goes in the form body instead of the query.
     */
    @FormUrlEncoded
    @POST("search")
    Observable<BaseRequestData<SearchInfo>> getSearchInfo(@FieldMap Map<String, Object> params);


    @GET("order/count")
    Observable<BaseRequestData<MineOrderData>> getOrderCount(@Query("type") int type);

    @GET("cart-item-promotions/{id}")
    Observable<BaseRequestData<PromotionBean>> getCartItemPromotions(@Path("id") long id);


    /**
     * Posts a single genId form field and gets a VoucherMineListBean back.
     */
    @FormUrlEncoded
    @POST("voucher")
    Observable<BaseRequestData<VoucherMineListBean>> addVoucher(@Field("genId") long genId);

    /**
     * POST with an empty body on the bill-order-pay path, which getBillOrderPayStatus and
     * getCodPaymentStatus read by GET.
     */
    @POST("bill-order-pay/{bill_id}")
    Observable<BaseRequestData<PayBillOrderBean>> payBillOrder(@Path("bill_id") long bill_id);

    @GET("message/feed")
    Observable<BaseRequestData<MessageOrderData>> getMessageFeed(@QueryMap Map<String, Object> params);


    /**
     * Plain GET on the bill payment path with no query, parsed into OrderCheckPayStatusBean.
     */
    @GET("bill-order-pay/{bill_id}")
    Observable<BaseRequestData<OrderCheckPayStatusBean>> getBillOrderPayStatus(@Path("bill_id") long bill_id);

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path segment of
     * the base URL, unlike the relative paths around it.
     */
    @GET("/followed-stores")
    Observable<BaseRequestData<StoreFollowBean>> getFollowedStores(@QueryMap Map<String, Object> map);


    /**
     * PATCH with an empty body marking every feed item read.
     */
    @PATCH("message/feed/all-read")
    Observable<BaseRequestData<Object>> messageFeedMarkAllRead();

    /**
     * Marks one feed item by id and returns the same MessageStatusBean that getMessageFeedStatus
     * reads.
     */
    @PATCH("message/feed/{id}/status")
    Observable<BaseRequestData<MessageStatusBean>> messageFeedOneRead(@Path("id") long id);

    @GET("message/feed/status")
    Observable<BaseRequestData<MessageStatusBean>> getMessageFeedStatus();


    /**
     * System messages mark read with POST, while the feed uses PATCH. Both send empty bodies.
     */
    @POST("message/sys/{id}/read")
    Observable<BaseRequestData<Object>> systemMessageOneRead(@Path("id") long id);

    @POST("message/sys/all-read")
    Observable<BaseRequestData<Object>> systemMessageAllRead();

    /**
     * PUT form carrying the push token; unregisterDevice removes a token by DELETE on the same
     * device path.
     */
    @FormUrlEncoded
    @PUT("device")
    Observable<BaseRequestData<Object>> bindPush(@Field("token") String token);


    //移除收藏
    @DELETE("wish/listings")
    Observable<BaseRequestData<GoodsInfo>> removeWishListing(@Query("listingId") long recommendId);

    /**
     * Adds by form field, while removeWishListing deletes with listingId in the query; both return
     * GoodsInfo.
     */
    @FormUrlEncoded
    @POST("wish/listings")
    Observable<BaseRequestData<GoodsInfo>> addWishListing(@Field("listingId") long id);


    @GET("bkash-account")
    Observable<BaseRequestData<BkashBindBean>> getBkashAccount();

    //删除bkash账号
    @DELETE("bkash-account")
    Observable<BaseRequestData<Object>> unbindBkashAccount();


    @GET("account/bind-facebook")
    Observable<BaseRequestData<FacebookBindBean>> getFacebookBindInfo();

    @FormUrlEncoded
    @POST("account/bind-facebook")
    Observable<BaseRequestData<Object>> bindFacebook(@Field("fbAccessToken") String id, @Field("fbUserId") String id1, @Field("fbUserName") String name);

    @FormUrlEncoded
    @POST("account/email")
    Observable<BaseRequestData<UserBindEmailBean>> bindEmail(@FieldMap Map<String, Object> params);

    /**
     * Posts a caller-built RequestBody under the model name. uploadFileMultipart targets the same
     * path with a MultipartBody, and both return UploadFileBean.
     */
    @POST("upload-file/{model_name}")
    Observable<BaseRequestData<UploadFileBean>> uploadFile(@Path("model_name") String modelName, @Body RequestBody files);


    @GET("listings/new-arrival")
    Observable<BaseRequestData<RecommendGoodsBean>> getNewArrivalGoods(@QueryMap Map<String, Object> params);

    /**
     * Leading slash, so the path resolves from the host root. Both ids travel as query parameters,
     * e.g. shipOrderId=5&saleOrderId=8.
     */
    @GET("/order/tracking")
    Observable<BaseRequestData<OrderDeliveryTrackBean>> getOrderDeliveryTrack(@Query("shipOrderId") long shipOrderId, @Query("saleOrderId") long saleOrderId);

    /**
     * Reads ship-order-details into OrderDetailsInfo, the same type getSaleOrderDetails fills from
     * the sale-order path.
     */
    @GET("ship-order-details/{id}")
    Observable<BaseRequestData<OrderDetailsInfo>> getOrderDetailsInfo(@Path("id") long orderId);


    @GET("brands")
    Observable<BaseRequestData<BrandInfor>> getBrandList(@QueryMap Map<String, Object> params);

    @GET("skin")
    Observable<BaseRequestData<SkinBean>> getSkinData();

    @GET("regions")
    Observable<BaseRequestData<List<CountryInfo>>> getCountries(@QueryMap Map<String, Object> params);


    /**
     * 邮箱验证码
     */
    @FormUrlEncoded
    @POST("email/code")
    Observable<BaseRequestData<VerifyCodeBean>> sendEmailCode(@Field("email") String email,@Field("type") int type);

    /**
     * 邮箱登录
     */
    @FormUrlEncoded
    @POST("login-by-email")
    Observable<BaseRequestData<UserInfo>> loginByEmail(@FieldMap Map<String, Object> params);


    /**
     * 版本更新
     */
    @GET("update/android")
    Observable<BaseRequestData<UpdateApkBean>> getUpdateVersion();

    @GET("config/homepage")
    Observable<BaseRequestData<HomeViewSortBean>> getHomepageConfig();

    @GET("navi/tags")
    Observable<BaseRequestData<List<MainCategoryInfo>>> getNaviTags();

    /**
     * The int id fills the tag segment and the map adds query parameters.
     */
    @GET("v2/navi/tags/{id}/listings")
    Observable<BaseRequestData<HomeListingTagBean>> getNaviTagListings(@Path("id") int id, @QueryMap Map<String, Object> map);

    @GET("flash-sales/now")
    Observable<BaseRequestData<HomeHeadFlashSalesBean>> getFsNow();

    @GET("v2/shortcuts")
    Observable<BaseRequestData<HomeNviBean>> getHomeShortcuts();

    /**
     * Session id in the path, any further filters from the map as query.
     */
    @GET("fs-session/{sessionId}/skus")
    Observable<BaseRequestData<FlashSalesGoodsBean>> getFsSessionSkus(@Path("sessionId") long id, @QueryMap Map<String,Object> params);

    /**
     * Same sku path as getSkuDetailsByActivity, with free-form query values instead of fixed
     * activityId and source.
     */
    @GET("sku/{id}")
    Observable<BaseRequestData<FlashSalesDetailsBean>> getSkuDetails(@Path("id") long id, @QueryMap Map<String,Object> params);

    @GET("v2/listings/selected-deals")
    Observable<BaseRequestData<List<GoodsInfo>>> getSelectDealsGoodsList(@QueryMap Map<String,Object> params);

    /**
     * Cart item count, read with the static locationCache:0 header.
     */
    @GET("cart/items-count")
    @Headers("locationCache:0")
    Observable<BaseRequestData<CountInfo>> getCountInfo();

    /**
     * Every map entry becomes a form field; null keys or values make Retrofit throw before
     * sending.
     */
    @FormUrlEncoded
    @POST("cart-item")
    Observable<BaseRequestData<ShoppingAddCartInfo>> addCartItem(@FieldMap Map<String,Object> params);

    @GET("geo/region/{regionId}/states")
    Observable<BaseRequestData<StateBean>> getProvinceInfo(@Path("regionId") int regionId);

    @GET("geo/region/{regionId}/state/{stateId}/cities")
    Observable<BaseRequestData<CityBean>> getCityInfo(@Path("stateId") long id,@Path("regionId") int regionId);

    /**
     * Same path as getCityAreas; this variant parses the areas into AreaBean.
     */
    @GET("geo/region/{regionId}/cities/{cityId}/areas")
    Observable<BaseRequestData<AreaBean>> getDistrictInfo(@Path("regionId") int regionId,@Path("cityId") long id);

    /**
     * The same areas as getDistrictInfo, read together with the city's own id and name.
     */
    @GET("geo/region/{regionId}/cities/{cityId}/areas")
    Observable<BaseRequestData<AreasInfo>> getCityAreas(@Path("regionId") int regionId, @Path("cityId") long cityId);

    /**
     * PATCH form with the selected address id sent as a string field.
     */
    @FormUrlEncoded
    @PATCH("select-shipping-address")
    Observable<BaseRequestData<Object>> selectShippingAddress(@Field("selectedId") String selectedId);

    @GET("default-shipping-address")
    Observable<BaseRequestData<ShoppingAddressInfo>> getDefaultShippingAddress();

    /**
     * The v3 cart read, with the static locationCache:0 header and the map as query.
     */
    @GET("v3/cart")
    @Headers("locationCache:0")
    Observable<BaseRequestData<ShoppingCartBean>> getShoppingCartInfo(@QueryMap Map<String,Object> params);

    /**
     * Retrofit turns the Object fields into text through the registered converters' string
     * conversion, falling back to toString(). The caller must pass values whose string form the
     * server accepts, and a null skuItems or referItems is left out of the form.
     */
    @FormUrlEncoded
    @POST("v2/precreate-order")
    Observable<BaseRequestData<OrderPreDetailsBean>> getPreCreateOrder(@Field("skuItems") Object skuItems,@Field("referItems") Object referItems,@Field("source") int source);

    /**
     * Same precreate POST with an addressId field added to the form.
     */
    @FormUrlEncoded
    @POST("v2/precreate-order")
    Observable<BaseRequestData<OrderPreDetailsBean>> getPreCreateOrderInfo(@Field("addressId") long addressId, @Field("skuItems") Object skuIds, @Field("referItems") Object referItems, @Field("source") int source);

    /**
     * The smallest precreate form: only skuItems and source, without referItems or an address.
     */
    @FormUrlEncoded
    @POST("v2/precreate-order")
    Observable<BaseRequestData<OrderPreDetailsBean>> getPreCreateOrderBySkus(@Field("skuItems") Object skuIds, @Field("source") int source);

    /**
     * items is an Object converted to its string form, like the precreate fields.
     */
    @FormUrlEncoded
    @POST("v2/cart-checkout")
    Observable<BaseRequestData<OrderPreDetailsBean>> getCartCheckOut(@Field("items") Object items);

    /**
     * A null addressId is dropped from the query, and each item id becomes a repeated itemIds
     * parameter. For example, address 9 with items 3 and 4 gives
     * cart/postage?addressId=9&itemIds=3&itemIds=4.
     */
    @GET("cart/postage")
    Observable<BaseRequestData<PostageInfo>> getPostageInfo(@Query("addressId") Long addressId,@Query("itemIds") Long... itemIds);

    @GET
    Observable<BaseRequestData<List<OrderHasPayListInfo>>> getPaidOrders(@Url String url, @QueryMap Map<String,Object> params);

    @GET("account/contacts")
    Observable<BaseRequestData<List<AccountContactsBean>>> getContacts();

    /**
     * Each gen id becomes a repeated genIds parameter; getGivenVoucherGensRaw calls the same path
     * without parsing.
     */
    @GET("given-voucher-gens")
    Observable<BaseRequestData<VoucherCouponHallBean>> getGivenVoucherGens(@Query("genIds") String... genId);

    @GET("store/{store_id}")
    Observable<BaseRequestData<StoreDetailsBean>> getStoreDetails(@Path("store_id") long id);

    /**
     * DELETE on the store's follow path; followStore posts to it. Both return StoreFollowNetBean.
     */
    @DELETE("store/{store_id}/follow")
    Observable<BaseRequestData<StoreFollowNetBean>> getUnFollowStoreInfo(@Path("store_id") long id);

    @POST("store/{store_id}/follow")
    Observable<BaseRequestData<StoreFollowNetBean>> followStore(@Path("store_id") long id);

    @GET("store/{store_id}/categories")
    Observable<BaseRequestData<StoreCategoryBean>> getStoreCategory(@Path("store_id") long storeId);

    @GET("store/{store_id}/recommended")
    Observable<BaseRequestData<StoreRecommendedBean>> getStoreRecommended(@Path("store_id") long storeId, @QueryMap Map<String, Object> params);

    /**
     * Rewards summary, read with the static locationCache:0 header.
     */
    @GET("rewards")
    @Headers("locationCache:0")
    Observable<BaseRequestData<MineBalanceBean>> getMyRewards();

    /**
     * 验证码绑定新手机
     */
    @FormUrlEncoded
    @POST("account/phone")
    Observable<BaseRequestData<VerifyPhoneInfo>> verifyPhone(@Field("phone") String phone,
                                                             @Field("code") String code,
                                                             @Field("sn") String securityNum);

    /**
     * PATCH on the account with only nick, answered with the full UserInfo.
     */
    @FormUrlEncoded
    @PATCH("account")
    Observable<BaseRequestData<UserInfo>> updateNickname(@Field("nick") String nick);

    @GET("more-discount-products")
    Observable<BaseRequestData<List<FlashSalesGoodsListBean>>> getMoreDiscountProducts(@QueryMap Map<String, Object> params);

    /**
     * Retrofit percent-encodes the text, so spaces and symbols typed by the user are safe to pass
     * unchanged.
     */
    @GET("search/suggestions")
    Observable<BaseRequestData<SearchSuggestBean>> getSearchSuggestions(@Query("text") String text);

    @GET("group-buying/tags")
    Observable<BaseRequestData<GroupBuyHomeTagBean>> getGroupBuyTags();

    @GET("startup-image")
    Observable<BaseRequestData<SplashImageBean>> getSplashImage();

    /**
     * Same recommended path as getRecommendedGoodsList, plus repeated skuIds parameters; passing
     * no sku ids makes it send the same query as that method.
     */
    @GET("recommended/{scenario}")
    Observable<BaseRequestData<RecommendGoodsBean>> getRecommendedGoodsBySkus(@Path("scenario") int scenario, @QueryMap Map<String, Object> params, @Query("skuIds") Long... skuIds);

    /**
     * Same URL and repeated genIds as getGivenVoucherGens, but the raw body is returned for the
     * caller to read and close.
     */
    @GET("given-voucher-gens")
    Observable<ResponseBody> getGivenVoucherGensRaw(@Query("genIds") String... genIds);

    @GET("promotion/{pro_id}/listings")
    Observable<BaseRequestData<VoucherGoodsBean>> getPromotionListings(@Path("pro_id") long promotionId, @QueryMap Map<String, Object> params);

    /**
     * skuItems is an Object placed in the query as its string form; the static locationCache:0
     * header is sent too.
     */
    @GET("bill-vouchers")
    @Headers("locationCache:0")
    Observable<BaseRequestData<OrderMyVoucherBean>> getBillVouchers(@Query("skuItems") Object skuItems);

    @FormUrlEncoded
    @POST("search/feedback")
    Observable<BaseRequestData<Object>> submitSearchFeedback(@FieldMap Map<String, Object> params);

    /**
     * GET on the checkin path that checkIn posts to, with the same static header.
     */
    @GET("checkin")
    @Headers("locationCache:0")
    Observable<BaseRequestData<MineCheckingStatusBean>> getCheckInStatus();

    @GET("cart-recommend-scheme")
    Observable<BaseRequestData<ShoppingCartBean>> getCartRecommendScheme();

    /**
     * Multipart variant of uploadFile on the same path.
     */
    @POST("upload-file/{model_name}")
    Observable<BaseRequestData<UploadFileBean>> uploadFileMultipart(@Path("model_name") String modelName, @Body MultipartBody body);

    @GET("cod-rules")
    Observable<BaseRequestData<CodRulesBean>> getCodRules();

    @GET("group-order/{group_member_id}")
    Observable<BaseRequestData<GroupOrderDetailsBean>> getGroupOrderDetails(@Path("group_member_id") long groupMemberId);

    /**
     * Both values are fixed query parameters, e.g. sourceType=2&sourceId=77.
     */
    @GET("refund-details")
    Observable<BaseRequestData<OrderRefundDetailsBean>> getRefundDetails(@Query("sourceType") int sourceType, @Query("sourceId") long sourceId);

    /**
     * Same sku path as getSkuDetails, with activityId and source as fixed query parameters.
     */
    @GET("sku/{id}")
    Observable<BaseRequestData<FlashSalesDetailsBean>> getSkuDetailsByActivity(@Path("id") long id, @Query("activityId") long activityId, @Query("source") int source);

    @GET("group-orders")
    Observable<BaseRequestData<GroupBean>> getGroupOrders(@QueryMap Map<String, Object> params);

    /**
     * A null type string is omitted from the query rather than sent empty.
     */
    @GET("listing/{id}")
    Observable<BaseRequestData<GoodsDetailsInfo>> getListingDetails(@Path("id") long id, @Query("type") String type);

    /**
     * Same account/phone path as verifyPhone, but the form comes from a map and the answer is left
     * as Object.
     */
    @FormUrlEncoded
    @POST("account/phone")
    Observable<BaseRequestData<Object>> bindPhone(@FieldMap Map<String, Object> params);

    /**
     * PATCH form on the confirm sub-path; a null remark is left out of the form.
     */
    @FormUrlEncoded
    @PATCH("sale-order/{so_id}/confirm")
    Observable<BaseRequestData<Object>> confirmSaleOrder(@Path("so_id") long saleOrderId, @Field("remark") String remark);

    /**
     * All three values are query parameters, so this works with a plain GET.
     */
    @GET("delivery-warehouse")
    Observable<BaseRequestData<GoodsDetailsInfo>> getDeliveryWarehouse(@Query("skuId") long skuId, @Query("addressId") long addressId, @Query("skuCount") int skuCount);

    @GET("selective-scene-thing-brand")
    Observable<BaseRequestData<SenceBean>> getSceneThingBrand(@QueryMap Map<String, Object> params);

    @GET("group-buyings")
    Observable<BaseRequestData<GroupBuyHomeTagGoodListBean>> getGroupBuyings(@QueryMap Map<String, Object> params);

    @GET("v2/order/pending-payments")
    Observable<BaseRequestData<List<OrderPendingPaymentsInfo>>> getPendingPayments(@QueryMap Map<String, Object> params);

    @GET("promotion/{pro_id}/cart")
    Observable<BaseRequestData<ShopCartVoucherInfoBean>> getPromotionCart(@Path("pro_id") long promotionId);

    /**
     * Store id in the path, search terms and filters from the map as query.
     */
    @GET("store/{store_id}/search")
    Observable<BaseRequestData<SearchInfo>> searchStore(@Path("store_id") long storeId, @QueryMap Map<String, Object> params);

    @GET("voucher-gen/{gen_id}/listings")
    Observable<BaseRequestData<VoucherGoodsBean>> getVoucherGenListings(@Path("gen_id") long genId, @QueryMap Map<String, Object> params);

    @GET("rewards-node")
    Observable<BaseRequestData<RewardsNodeBean>> getRewardsNode();

    /**
     * The string is percent-encoded by Retrofit, so either a numeric id or a share code stays
     * within one path segment.
     */
    @GET("group-buying/team/{id_or_share_code}")
    Observable<BaseRequestData<GroupTeamShareInfoBean>> getGroupTeamShareInfo(@Path("id_or_share_code") String idOrShareCode);

    /**
     * Bill order details by the bill id in the path.
     */
    @GET("bill-order-details/{bill_id}")
    Observable<BaseRequestData<OrderPendingPaymentDetailsBean>> getBillOrderDetails(@Path("bill_id") long billId);

    @GET("sale-order-details/{id}")
    Observable<BaseRequestData<OrderDetailsInfo>> getSaleOrderDetails(@Path("id") long id);

    /**
     * Team id in the path and skuId in the query.
     */
    @GET("group-buying/team/{id}/detail")
    Observable<BaseRequestData<GroupTeamDetailsBean>> getGroupTeamDetails(@Path("id") long id, @Query("skuId") long skuId);

    @GET("redeem-sku/{id}")
    Observable<BaseRequestData<RedeemGoodsDetailsBean>> getRedeemSkuDetails(@Path("id") long id);

    /**
     * POST with an empty body that yields the same OrderPreDetailsBean as the precreate calls.
     */
    @POST("redeem-sku/{id}/checkout")
    Observable<BaseRequestData<OrderPreDetailsBean>> checkoutRedeemSku(@Path("id") long id);

    @GET("share-link")
    Observable<BaseRequestData<PerFeeShareBean>> getShareLink(@QueryMap Map<String, Object> params);

    @GET("redeem-skus")
    Observable<BaseRequestData<RedeemGoodsBean>> getRedeemSkus(@QueryMap Map<String, Object> params);

    @GET("selective-product-single-multi")
    Observable<BaseRequestData<SenceBean>> getProductSingleMulti(@QueryMap Map<String, Object> params);

    /**
     * GET body of the snippets path that checkSnippets probes with HEAD.
     */
    @GET("snippets")
    Observable<BaseRequestData<PerFeeSnippetsTextBean>> getSnippets();

    /**
     * Three form fields; a null region or phone is left out of the form.
     */
    @FormUrlEncoded
    @POST("sms/code")
    Observable<BaseRequestData<VerifyCodeBean>> sendSmsCode(@Field("region") String region, @Field("phone") String phone, @Field("type") int type);

    @GET("voucher-gen/{gen_id}/cart")
    Observable<BaseRequestData<ShopCartVoucherInfoBean>> getVoucherGenCart(@Path("gen_id") long genId);

    /**
     * Not form-encoded, so the map and the repeated voucherId values all go in the query string
     * and Retrofit sends an empty PATCH body.
     */
    @PATCH("v2/precreate-order")
    Observable<BaseRequestData<OrderPreDetailsBean>> updatePreCreateOrder(@QueryMap Map<String, Object> params, @Query("voucherId") Long... voucherId);

    /**
     * Form built from the map; null keys or values make Retrofit throw before any request is sent.
     */
    @FormUrlEncoded
    @POST("v2/login-by-code")
    Observable<BaseRequestData<UserInfo>> loginByCode(@FieldMap Map<String, Object> params);

    @GET("search/settings")
    Observable<BaseRequestData<SearchSettingBean>> getSearchSettings();

    /**
     * Saves the remark of a sale order from the chat's order card.
     */
    @FormUrlEncoded
    @PATCH("sale-order/{so_id}/remark")
    Observable<BaseRequestData<Object>> editRemark(@Path("so_id") long saleOrderId, @Field("remark") String remark);

    /**
     * Reports the main tab the user switched to; the answer is not read.
     */
    @GET("main/tab")
    Observable<BaseRequestData<Object>> getData(@Query("item") String item);

    /**
     * Wallet data is left untyped as Object, so the caller has to interpret it.
     */
    @GET("wallet")
    Observable<BaseRequestData<Object>> getWalletInfo();
}
