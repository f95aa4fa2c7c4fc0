/*
 * Retrofit endpoints for comment headers, lists, top comments, details and replies, each taking
 * its query parameters as a string map. The paged list returns CommentPageResponse and the others
 * return ApiResponse. The service object is built once, on first use, against the Java server URL.
 */
package unnamed

import com.elrotia.base.mvvm.network.ApiResponse
import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.data.http.DataApiService
import com.elrotia.data.http.DataNetworkApi
import com.elrotia.lite.part.comment.bean.CommentDetailsBean
import com.elrotia.lite.part.comment.bean.CommentInfoBean
import com.elrotia.lite.part.comment.bean.CommentListHeaderBean
import com.elrotia.lite.part.comment.bean.CommentReplyListBean
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 评论服务接口（java 服务地址），成功的 code 为 200
 */
@JvmSuppressWildcards
interface CommentApiService {

    @GET("/comment/v1/user/commentHeader")
    suspend fun getCommentHeader(@QueryMap map: Map<String, String>): ApiResponse<CommentListHeaderBean>

    /**
     * The only call whose response carries paging fields, totalNum, pageNo and pageSize, next to
     * the data.
     */
    @GET("/comment/v1/user/commentList")
    suspend fun getCommentList(@QueryMap map: Map<String, String>): CommentPageResponse<ArrayList<CommentInfoBean>>

    @GET("/comment/v1/user/topComments")
    suspend fun getTopComments(@QueryMap map: Map<String, String>): ApiResponse<ArrayList<CommentInfoBean>>

    @GET("/comment/v1/user/commentDetail")
    suspend fun getCommentDetail(@QueryMap map: Map<String, String>): ApiResponse<CommentDetailsBean>

    @GET("/comment/v1/user/replyList")
    suspend fun getCommentReplyList(@QueryMap map: Map<String, String>): ApiResponse<MutableList<CommentReplyListBean>>
}

/**
 * 分页评论列表：{"code":200,"msg":"","data":[...],"totalNum":0,"pageNo":1,"pageSize":20}
 */
data class CommentPageResponse<T>(
    val code: Int,
    val msg: String,
    val data: T,
    val totalNum: Int,
    val pageNo: Int,
    val pageSize: Int
) : BaseResponse<T>() {

    /**
     * isSucces is true for code 200 only, and for other codes msg is reported through responseMsg.
     */
    override val isSucces: Boolean
        get() = code == 200

    override val responseData: T
        get() = data

    override val responseCode: Int
        get() = code

    override val responseMsg: String
        get() = msg
}

/**
 * With SYNCHRONIZED lazy initialization, the first thread to read the value builds the service,
 * while others wait and then reuse it.
 */
val commentApiService: CommentApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    DataNetworkApi.INSTANCE.getApi(CommentApiService::class.java, DataApiService.SERVER_JAVA_URL)
}
