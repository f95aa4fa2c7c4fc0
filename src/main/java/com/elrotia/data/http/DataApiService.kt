/*
 * Declares the Retrofit endpoints used by all three service instances, which differ only in base
 * URL. The companion copies base URLs from HttpConstant once, when it is first touched.
 * HttpConstant.setAppEnvUrl must therefore run before that, or the copies keep the production
 * defaults. Suspend methods return parsed bodies, while refreshToken returns a Call for callers
 * that must block.
 */
package com.elrotia.data.http

import com.elrotia.base.mvvm.network.ApiResponse
import com.elrotia.data.cache.CdnDeliveryInfoBean
import com.elrotia.data.cache.CdnDeliveryMapBean
import com.elrotia.data.gxbean.AddCartBean
import com.elrotia.data.module.SkinBean
import com.elrotia.data.module.UserInfoData
import com.elrotia.data.module.common.MultiCountyIntroBean
import com.elrotia.lite.part.comment.bean.AddCommentRequestBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 *数据业务接口
 */
interface DataApiService {

    companion object {
        //其他服务（地址必须以"/"结尾）
        var SERVER_URL = HttpConstant.BASE_URL
        var SERVER_JAVA_URL = HttpConstant.BASE_JAVA_URL
        var SERVER_S3_URL = HttpConstant.BASE_IMAGE_URL

        //h5网址
        var SERVER_H5_URL = HttpConstant.BASE_H5_URL
    }

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL. The notAuthRequestKey query name matches
     * DataNetworkApi.NOT_AUTH_REQUEST_KEY.
     */
    @GET("/{env}/{county}/map.json?notAuthRequestKey=1")
    suspend fun getCdnDeliveryMap(@Path("env") env: String,@Path("county") countyCode: String): CdnDeliveryMapBean

    @GET
    suspend fun getCdnItemInfo(@Url url: String): CdnDeliveryInfoBean?

    @POST("v2/client-log")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun postAppLog(
        @Body route: RequestBody
    ): ApiResponse<Any>

    @POST("/reviews")
    suspend fun addComment(@Body requestBean:AddCommentRequestBean):ApiResponse<Any>

    @POST("/comment/v1/user/submitFavour")
    suspend fun commentLike(@Body map: MutableMap<String, String>):ApiResponse<Any>

    @POST("/comment/v1/user/submitReply")
    suspend fun addReply(@Body map: MutableMap<String, String>): ApiResponse<Any>

    //更新token请求,同步
    @POST("session/token")
    @FormUrlEncoded
    fun refreshToken(@Field("refreshToken") token: String?): Call<ApiResponse<UserInfoData>>

    /**
     * Same endpoint and form field as refreshToken, but it suspends and returns the body directly
     * instead of a Call.
     */
    @POST("session/token")
    @FormUrlEncoded
    suspend fun refreshTokenSus(@Field("refreshToken") token: String?): ApiResponse<UserInfoData>

    /**
     * Each map entry becomes one form-encoded field.
     */
    @FormUrlEncoded
    @POST("cart-item")
    suspend fun addCart(@FieldMap map : MutableMap<String,String>): ApiResponse<AddCartBean>

    //商品取消收藏
    @DELETE("wish/listings")
    suspend fun deleteGoodsCollection(@Query("listingId") id : Long): ApiResponse<Any>
    //商品收藏
    @FormUrlEncoded
    @POST("wish/listings")
    suspend fun postGoodsCollection(@Field("listingId") id : Long): ApiResponse<Any>

    @GET("/operation/config/introduction")
    suspend fun getMultiCountyIntro(@Query("configType") type :String):ApiResponse<MultiCountyIntroBean>

    //获取皮肤配置
    @GET("skin")
    suspend fun skinConfig(): ApiResponse<SkinBean>

}
