/*
 * Builds the ApiService from DataNetworkApi with ApiService.baseUrl once, under a lock, on first
 * access of api.
 */
package unnamed

import com.elrotia.data.http.DataNetworkApi

object ApiHolder {
    val apiDelegate: Lazy<ApiService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DataNetworkApi.INSTANCE.getApi(
            ApiService::class.java,
            ApiService.baseUrl
        )
    }

    val api: ApiService by apiDelegate
}
