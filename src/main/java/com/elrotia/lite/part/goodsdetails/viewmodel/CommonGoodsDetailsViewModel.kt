/*
 * Backs a goods details screen: it loads the listing, stock, reviews, vouchers, recommendations
 * and the default address through requestWithState and requestWithCallbacks, and turns the loaded
 * data into view beans that it publishes through LiveData fields. Most fill methods read
 * goodsDetailsInfo, which nothing here assigns, so the caller must set it from the loaded result
 * first. The usual flow is loadDefaultAddress, then loadSkuInventory (it reads the address id),
 * then applyInventory with the stock list. applyInventory picks a default SKU through fillSkuInfo
 * and only then calls fillSpecDisplay, because that step reads skuInfoLiveData to decide which
 * spec values start checked.
 */
package com.elrotia.lite.part.goodsdetails.viewmodel

import android.text.TextUtils
import com.google.gson.Gson
import com.elrotia.base.mvvm.callback.livedata.IntLiveData
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.mvvm.state.ResultState
import com.elrotia.data.gxbean.details.DetailsSkuImageBannerViewBean
import com.elrotia.data.gxbean.goods.GoodsInfo
import com.elrotia.data.module.address.AddressBean
import com.elrotia.lite.bean.GoodsVoucherBean
import com.elrotia.lite.bean.OrderPreDetailsBean
import com.elrotia.lite.bean.ShoppingGoodsNetBean
import com.elrotia.lite.part.comment.bean.CommentInfoBean
import com.elrotia.lite.part.comment.bean.CommentListHeaderBean
import com.elrotia.lite.part.goodsdetails.bean.DetailsSkuNetBean
import com.elrotia.lite.part.goodsdetails.bean.GoodsDetailsInfoNetBean
import com.elrotia.lite.part.goodsdetails.bean.SkuInventory
import com.elrotia.lite.part.goodsdetails.bean.Store
import com.elrotia.lite.part.goodsdetails.bean.viewbean.DetailsBasicSpecDisplayViewBean
import com.elrotia.lite.part.goodsdetails.bean.viewbean.DetailsDescriptionViewBean
import com.elrotia.lite.part.goodsdetails.bean.viewbean.DetailsSkuInfoViewBean
import com.elrotia.lite.part.goodsdetails.bean.viewbean.DetailsStoreInfoViewBean
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecListViewBean
import com.elrotia.lite.part.goodsdetails.bean.viewbean.SpecValueViewBean
import com.elrotia.widgets.ToastUtil
import unnamed.ApiHolder
import unnamed.commentApiService
import unnamed.CountryManager
import androidx.lifecycle.MutableLiveData
import unnamed.requestWithCallbacks
import unnamed.requestWithState
import java.util.ArrayList
import java.util.Locale

class CommonGoodsDetailsViewModel : BaseGoodsDetailsViewModel() {
    /**
     * 商品(listing)详情bean
     */
    val goodsDetailsLiveData: MutableLiveData<ResultState<GoodsDetailsInfoNetBean>> = MutableLiveData()

    /**
     * Filled by fillImages: an optional video entry first, then one entry per listing image.
     */
    val imagesLiveData: MutableLiveData<List<DetailsSkuImageBannerViewBean>> = MutableLiveData()

    /**
     * Set only by fillSkuInfo; its key is matched against spec value ids in updateBasicSpec and
     * fillSpecDisplay to work out which values are selected.
     */
    val skuInfoLiveData: MutableLiveData<DetailsSkuInfoViewBean> = MutableLiveData()

    /**
     * 默认规格列表展示规格
     */
    val basicSpecLiveData: MutableLiveData<DetailsBasicSpecDisplayViewBean> = MutableLiveData()

    /**
     * 选中的属性关联sku图
     */
    val skuImageLiveData: MutableLiveData<DetailsSkuImageBannerViewBean> = MutableLiveData()

    /**
     * 规格列表
     * （1.列表绑定规格属性及规格属性对应的值 2.属性的选中的值需要绑定给viewmodel）
     */
    val specListLiveData: MutableLiveData<List<SpecListViewBean>> = MutableLiveData()

    /**
     * 默认地址，用于查询库存
     */
    var addressLiveData: MutableLiveData<AddressBean> = MutableLiveData<AddressBean>()

    /**
     * Reset to 1 by applyInventory each time a default SKU is chosen.
     */
    var quantityLiveData: IntLiveData = IntLiveData()

    /**
     * Set by loadSkuInventory only when the response carries a non-null inventory list; otherwise
     * the previous list stays.
     */
    val skuInventoryLiveData: MutableLiveData<List<SkuInventory>> = MutableLiveData()

    /**
     * Set only on a non-null header response; errors leave it unchanged.
     */
    val commentHeaderLiveData: MutableLiveData<CommentListHeaderBean> = MutableLiveData<CommentListHeaderBean>()

    /**
     * 商品评论列表
     */
    var currentPage: Int = 1
    /**
     * Replaced in full on each loadCommentList success rather than appended to. The currentPage
     * field above is read only by loadRecommendGoods for type 4, not by comment loading.
     */
    val commentListLiveData: MutableLiveData<ArrayList<CommentInfoBean>> = MutableLiveData<ArrayList<CommentInfoBean>>()

    // 优惠卷列表
    val voucherLiveData: MutableLiveData<GoodsVoucherBean> = MutableLiveData<GoodsVoucherBean>()

    /**
     * 相关商品
     */
    val relatedGoodsLiveData: MutableLiveData<List<GoodsInfo>> = MutableLiveData<List<GoodsInfo>>()

    /**
     * 猜你喜欢商品
     */
    val recommendGoodsLiveData: MutableLiveData<List<GoodsInfo>> = MutableLiveData<List<GoodsInfo>>()
    /**
     * Published by fillDescriptionList: the optional props table comes first, then the detail
     * items in order.
     */
    val descriptionLiveData: MutableLiveData<List<DetailsDescriptionViewBean>> = MutableLiveData<List<DetailsDescriptionViewBean>>()
    /**
     * Holds the response to the last successful submitCartGoods call.
     */
    val orderPreDetailsLiveData: MutableLiveData<OrderPreDetailsBean> = MutableLiveData<OrderPreDetailsBean>()


    /**
     * 商品（goods）详情bean
     */
    var goodsDetailsInfo: GoodsDetailsInfoNetBean? = null

    /**
     * Keeps the body of the last submitCartGoods call; it is stored before the request runs, so it
     * stays set even if the request fails.
     */
    var shoppingCartGoods: ArrayList<ShoppingGoodsNetBean>? = null

    /**
     * 服务信息
     */
    var serviceListLiveData: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Sends the result as a ResultState into goodsDetailsLiveData; keyType is "sku" only when
     * goodsId is to be treated as a SKU id.
     */
    fun loadGoodsDetails(goodsId: Long, isSkuId: Boolean, loadingType: RequestLoadingType) {
        requestWithState({
            ApiHolder.api.loadGoodsDetails(
                goodsId = goodsId,
                keyType = if (isSkuId) "sku" else ""
            )
        }, goodsDetailsLiveData, loadingType = loadingType)
    }


    /**
     * 查相关商品及猜你喜欢
     * skuIds：当前详情页中使用到的skuid，多个
     * type：类型 3、4
     */
    fun loadRecommendGoods(skuIds: List<Long>, type: Int) {
        requestWithCallbacks({
            val params = mapOf(
                "skip" to if (type == 4) (currentPage - 1) * 10 else 0,
                "limit" to 10
            )
            // All given SKU ids are spread into the vararg parameter.
            ApiHolder.api.loadRecommendGoodsByType(type, params, *skuIds.toLongArray())
        }, success = {
            it?.run {
                // A null listings field becomes an empty list. A type other than 3 or 4 updates
                // neither field, on success or on error.
                if (type == 3) relatedGoodsLiveData.setValue(listings ?: arrayListOf())
                if (type == 4) recommendGoodsLiveData.setValue(listings ?: arrayListOf())
            }
        }, error = {
            if (type == 3) relatedGoodsLiveData.setValue(arrayListOf())
            if (type == 4) recommendGoodsLiveData.setValue(arrayListOf())
        })
    }

    /**
     * 获取可使用优惠卷
     */
    fun loadGoodsVoucher() {
        // Returns without a request when goodsDetailsInfo is unset.
        val goods = goodsDetailsInfo ?: return
        val skuIds = ArrayList<Long>()
        // Collects the id of every SKU of the listing; the store id falls back to 0 when the
        // listing has no store.
        goods.skus?.forEach { skuIds.add(it.id) }
        requestWithCallbacks({
            ApiHolder.api.loadRecommendGoodsByCategory(
                categoryId = goods.categoryId,
                storeId = goods.store?.storeId ?: 0,
                skuIds = *skuIds.toLongArray()
            )
        }, success = {
            it?.run { voucherLiveData.setValue(this) }
        }, error = {
            voucherLiveData.setValue(GoodsVoucherBean())
        })
    }

    /**
     * Errors are only toasted and leave commentListLiveData unchanged; the request shows part-page
     * loading.
     */
    fun loadCommentList(objectId: String) {
        requestWithCallbacks({
            // objectType is fixed at "1", the same value loadCommentHeader sends.
            var params = mapOf("objectId" to objectId, "objectType" to "1")
            commentApiService.getCommentList(params)
        }, {
            commentListLiveData.setValue(it)
        }, { ToastUtil.toast(it.errorMsg) }, RequestLoadingType.PART_LOADING)
    }

    fun loadSkuInventory(listingId: Long, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        requestWithCallbacks({
            // Without a loaded address, id 0 is sent, so call loadDefaultAddress first to get
            // stock for the user's address.
            ApiHolder.api.loadDetailsAllSkuInventory(listingId, addressLiveData.value?.id ?: 0)
        }, { b ->
            if (b?.skuInventories != null) skuInventoryLiveData.setValue(b.skuInventories!!)
            // Services are always published, as an empty list when the response or its list is
            // null.
            serviceListLiveData.setValue(b?.supportedServices ?: arrayListOf())
        }, { ToastUtil.toast(it.errorMsg) }, loadingType)
    }

    fun loadCommentHeader(objectId: String) {
        val info = CountryManager.getCountryInfo()
        // Falls back to "KE" when there is no country info or its code is null or empty, so the
        // non-null assertion below holds.
        val code = if (info == null || info.code.isNullOrEmpty()) "KE" else info.code
        requestWithCallbacks({
            var params = mapOf("objectId" to objectId, "objectType" to "1", "countryCode" to code!!)
            commentApiService.getCommentHeader(params)
        }, success = {
            it?.run { commentHeaderLiveData.setValue(this) }
        }, error = {})
    }

    /**
     * Returns the SKU whose key contains "pid:vid" for every spec in specList. A spec with no
     * selected value builds the text "pid:null", because a null vid's toString yields "null". The
     * loop does not stop on a match, so the last matching SKU wins. With an empty specList every
     * SKU matches, and a SKU with a null key never matches.
     */
    fun findSelectedSku(specList: List<SpecListViewBean>): DetailsSkuNetBean? {
        var temp: DetailsSkuNetBean? = null
        goodsDetailsInfo?.skus?.forEach { sku ->
            var check = true
            // sku关联的属性的值须全部都在选择中，找到全部是选择中的sku
            specList.forEach {
                if (sku.key == null || !sku.key!!.contains(it.pid.toString() + ":" + it.selectSpecValueBean?.vid.toString())) check =
                    false
            }
            if (check) temp = sku
        }
        return temp
    }

    fun loadDefaultAddress() {
        requestWithCallbacks({
            ApiHolder.api.loadDefaultAddress()
        }, success = {
            // no default address: an empty one, as after an error, so the stock still loads
            runCatching { addressLiveData.setValue(it ?: AddressBean()) }
        }, error = {
            addressLiveData.setValue(
                AddressBean()
            )
        })
    }

    /**
     * 根据当前选中的sku刷新规格展示数据
     */
    fun updateBasicSpec() {
        // Does nothing until specListLiveData holds a value.
        specListLiveData.value?.let { specList ->
            val basicSpecViewData = DetailsBasicSpecDisplayViewBean()
            val selectSpecTitleList: ArrayList<DetailsBasicSpecDisplayViewBean.SelectSpecTitle> = ArrayList()
            var flag = false
            var flagColor = false
            for (spec in specList) {
                val specValueList = spec.specValueList
                if (!specValueList.isNullOrEmpty()) {
                    for (value in specValueList!!) {
                        // The lookahead keeps a vid from matching a longer number: vid 12 matches
                        // ":12" at the end of a key or before a non-word character, but not inside
                        // ":123".
                        if (skuInfoLiveData.value?.key != null
                            && Regex(Regex.escape(":" + value.vid.toString()) + "(?!\\w)").containsMatchIn(skuInfoLiveData.value?.key!!)
                        ) {
                            val title = DetailsBasicSpecDisplayViewBean.SelectSpecTitle()
                            title.key = spec.name
                            title.value = value.value
                            title.vid = value.vid
                            selectSpecTitleList.add(title)
                        }
                    }
                    // The same list object is assigned on each pass, so the bean ends with every
                    // selected title across all specs.
                    basicSpecViewData.selectSpecTitleList = selectSpecTitleList
                    // Only specs with two or more values can become the basic block. Any spec
                    // whose name contains "color", ignoring case, takes it as type 1, and a later
                    // color spec overrides an earlier one. A non-color spec takes type 0 only if
                    // it is the first and no color spec came before it. So [Size, Color] ends as
                    // Color, and [Color, Size] stays Color.
                    if (specValueList.size >= 2) {
                        if (!TextUtils.isEmpty(spec.name) && spec.name!!.lowercase(Locale.ROOT)
                                .contains("Color".lowercase(Locale.ROOT))
                        ) {
                            basicSpecViewData.specListType = 1
                            basicSpecViewData.basicBlockSpecBean = spec
                            flagColor = true
                        } else if (!flag && !flagColor) {
                            basicSpecViewData.specListType = 0
                            basicSpecViewData.basicBlockSpecBean = spec
                            flag = true
                        }
                    }
                }
            }
            // Published even when no spec qualifies, leaving the bean's default type and block.
            basicSpecLiveData.setValue(basicSpecViewData)
        }
    }

    /**
     * 按规格列表的选择状态填充已选与未选的规格标题
     */
    fun mutateSpecDisplay(viewBean: DetailsBasicSpecDisplayViewBean, specList: List<SpecListViewBean>) {
        // Posts nothing; it only fills the bean passed in. Selected titles carry name, value and
        // vid, while unselected titles carry only the spec name.
        val selectedList = ArrayList<DetailsBasicSpecDisplayViewBean.SelectSpecTitle>()
        val unSelectedList = ArrayList<DetailsBasicSpecDisplayViewBean.SelectSpecTitle>()
        specList.forEach { spec ->
            val value = spec.selectSpecValueBean
            if (value != null) {
                selectedList.add(DetailsBasicSpecDisplayViewBean.SelectSpecTitle(spec.name, value.value, value.vid))
            } else {
                unSelectedList.add(DetailsBasicSpecDisplayViewBean.SelectSpecTitle(spec.name))
            }
        }
        viewBean.selectSpecTitleList = selectedList
        viewBean.unSelectSpecTitleList = unSelectedList
    }

    /**
     * Requires goodsDetailsInfo to be non-null, and expects skuInfoLiveData to be set first (as
     * applyInventory does) so that default selections can be marked.
     */
    fun fillSpecDisplay() {
        val listData = ArrayList<SpecListViewBean>()
        // tip1: 如果有颜色属性则规格图显示颜色属性对应的图片
        // tip2: 如果从非颜色的属性中选择，则从属性中寻找值超过1的属性，其中一个作为基本块中的规格属性。
        // tip3: 如果没有任何属性，则没有规格列表展示
        val basicSpecViewData = DetailsBasicSpecDisplayViewBean()
        val selectSpecTitleListManually: ArrayList<DetailsBasicSpecDisplayViewBean.SelectSpecTitle> = ArrayList()
        var flagColor = false
        var flag = false
        val skuInfo = skuInfoLiveData.value
        goodsDetailsInfo!!.specs?.forEach { spec ->
            // 如果有属性，但是没有属性值默认不展示
            val bean = SpecListViewBean()
            bean.name = spec.name
            bean.pid = spec.pid
            val specValues = spec.values
            val valueList = ArrayList<SpecValueViewBean>()
            var check = false
            when {
                // A spec with null or empty values keeps a null specValueList and is left out at
                // the final add.
                specValues == null || specValues.isEmpty() -> {}
                else -> {
                    specValues.forEach { specValue ->
                        val value = SpecValueViewBean()
                        value.vid = specValue.pvid
                        value.pid = spec.pid
                        value.value = specValue.value
                        if (skuInfo?.key != null) {
                            // Uses the same vid-boundary match as updateBasicSpec. If several
                            // values match, selectSpecValueBean ends on the last one.
                            check = Regex(Regex.escape(":" + specValue.pvid.toString()) + "(?!\\w)").containsMatchIn(skuInfo.key!!)
                        } else {
                            check = false
                        }
                        value.isChecked = check
                        if (check) {
                            bean.selectSpecValueBean = value
                            val title = DetailsBasicSpecDisplayViewBean.SelectSpecTitle()
                            title.key = bean.name
                            title.value = value.value
                            title.vid = value.vid
                            selectSpecTitleListManually.add(title)
                        }
                        valueList.add(value)
                    }
                    // 默认选中的规格
                    basicSpecViewData.selectSpecTitleList = selectSpecTitleListManually
                    bean.specValueList = valueList
                    // Applies the same basic-block rules as updateBasicSpec: a color spec with two
                    // or more values wins as type 1, otherwise the first multi-value spec becomes
                    // type 0.
                    if (specValues.size >= 2) {
                        if (!TextUtils.isEmpty(bean.name) && bean.name!!.lowercase(Locale.ROOT)
                                .contains("Color".lowercase(Locale.ROOT))
                        ) {
                            basicSpecViewData.specListType = 1
                            basicSpecViewData.basicBlockSpecBean = bean
                            flagColor = true
                        } else if (!flag && !flagColor) {
                            basicSpecViewData.specListType = 0
                            basicSpecViewData.basicBlockSpecBean = bean
                            flag = true
                        }
                    }
                }
            }
            if (!bean.specValueList.isNullOrEmpty()) listData.add(bean)
        }

        // 关联颜色与图片
        val colorSpec = listData.firstOrNull { !it.name.isNullOrEmpty() && it.name!!.lowercase(Locale.ROOT).contains("Color".lowercase(Locale.ROOT)) }
        colorSpec?.run {
            this.specValueList!!.forEach {
                // Each color value takes the first image of the first SKU whose key contains its
                // vid. The value keeps a null image when that SKU has no images, or no SKU
                // matches. Requires skus to be non-null once a color spec exists.
                for (sku in goodsDetailsInfo!!.skus!!) {
                    if (sku.key != null && Regex(Regex.escape(":" + it.vid.toString()) + "(?!\\w)").containsMatchIn(sku.key!!)) {
                        it.imageUrl = sku.imageUrls?.firstOrNull()
                        break
                    }
                }
            }
        }

        // The spec list is posted before the basic block, so observers of the block can read the
        // new list.
        specListLiveData.setValue(listData)
        basicSpecLiveData.setValue(basicSpecViewData)
    }

    fun fillImages(goodsDetailsInfoNetBean: GoodsDetailsInfoNetBean) {
        val imagesData = ArrayList<DetailsSkuImageBannerViewBean>()
        // A video entry of type 1 is added only when both the cover and the video URL are
        // non-empty, and it goes to index 0 ahead of the images.
        if (!TextUtils.isEmpty(goodsDetailsInfoNetBean.videoCoverUrl)
                && !TextUtils.isEmpty(goodsDetailsInfoNetBean.videoUrl)) {
            imagesData.add(0,
                    DetailsSkuImageBannerViewBean(
                            goodsDetailsInfoNetBean.videoCoverUrl,
                            goodsDetailsInfoNetBean.videoUrl,
                            1
                    ))
        }
        goodsDetailsInfoNetBean.images?.forEach {
            imagesData.add(
                    DetailsSkuImageBannerViewBean(it, null, DetailsSkuImageBannerViewBean.IMAGE_TYPE)
            )
        }
        // Posted even when empty.
        imagesLiveData.setValue(imagesData)
    }

    fun fillDescriptions() {
        // 1.查看props属性中是否有数据
        val propTableViews: MutableList<DetailsDescriptionViewBean> = ArrayList()
        // Builds one "table" bean whose rows are the props. Each prop's values are joined with
        // commas and the trailing comma is removed: ["Red", "Blue"] gives "Red,Blue", and no
        // values give an empty string.
        if (!goodsDetailsInfo?.props.isNullOrEmpty()) {
            val tempList = ArrayList<DetailsDescriptionViewBean>()
            val listTypeView = DetailsDescriptionViewBean().apply {
                this.type = "table"
                goodsDetailsInfo?.props?.forEach {
                    val singleDetail = DetailsDescriptionViewBean().apply {
                        this.name = it.name
                        val sb = StringBuilder()
                        it.value?.forEach { sb.append("$it,") }
                        if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
                        this.value = sb.toString()
                    }
                    tempList.add(singleDetail)
                }
                this.tableViewBeanList = tempList
            }
            propTableViews.add(listTypeView)
        }
        // 2.查看desc中的列表
        fillDescriptionList(propTableViews)
    }

    /**
     * Appends one bean per detail item, in order; a cover image is copied only for items of type
     * "video". The list is always published, even when it stays empty.
     */
    fun fillDescriptionList(descriptionList: MutableList<DetailsDescriptionViewBean>) {
        goodsDetailsInfo?.detailItems?.let {
            if (it.isNotEmpty()) {
                goodsDetailsInfo!!.detailItems!!.forEach {
                    val singleDetail = DetailsDescriptionViewBean().run {
                        type = it.type
                        value = it.content
                        if (it.type == "video") {
                            videoImageUrl = it.coverImage
                        }
                        this
                    }
                    descriptionList.add(singleDetail)
                }
            }
        }
        descriptionLiveData.setValue(descriptionList)
    }



    /**
     * 应用库存
     */
    fun applyInventory(goodsDetailsInfo: List<SkuInventory>) {
        // The parameter is the inventory list, and it shadows the property of the same name, hence
        // the this. prefix. Requires goodsDetailsInfo to be set, and does nothing when it has no
        // SKUs.
        if (!this.goodsDetailsInfo!!.skus.isNullOrEmpty()) {
            for (sku in this.goodsDetailsInfo!!.skus!!) {
                // A SKU with no matching inventory entry keeps its previous stock fields.
                val currentSku = goodsDetailsInfo.find { it.skuId == sku.id }
                currentSku?.run {
                    sku.inventory = currentSku.inventory
                    sku.inventoryStatus = currentSku.inventoryStatus
                    sku.warehouseId = currentSku.warehouseId
                }
            }
            // 默认选中第一个有库存的规格，没有则选第一个规格
            val skuFirst = this.goodsDetailsInfo!!.skus!!.firstOrNull { it.inventory > 0 && it.inventoryStatus > 0 } ?: this.goodsDetailsInfo!!.skus!![0]
            // Must come before fillSpecDisplay, which reads skuInfoLiveData to mark the default
            // selections.
            fillSkuInfo(skuFirst, this.goodsDetailsInfo!!.id)


            fillSpecDisplay()
            quantityLiveData.setValue(1)
        }
    }

    /**
     * 关联商品sku数据
     */
    fun fillSkuInfo(skuNetBean: DetailsSkuNetBean?, listingId: Long?) {
        // A null SKU changes nothing; a null listingId becomes 0.
        skuNetBean?.run {
            val skuInfo = DetailsSkuInfoViewBean()
            skuInfo.listingId = listingId ?: 0
            skuInfo.skuId = id
            skuInfo.goodsName = title
            skuInfo.key = key
            skuInfo.price = salePrice
            skuInfo.marketPrice = listPrice
            skuInfo.inventory = inventory
            skuInfo.inventoryStatus = inventoryStatus
            skuInfo.activityType = activityType
            skuInfo.queryTime = queryTime
            skuInfo.endTime = endTime
            skuInfo.bigDiscountSale = bigDiscountSale
            skuInfo.houseId = warehouseId
            // The SKU image is posted only when the SKU has images; otherwise skuImageLiveData
            // keeps its earlier value.
            if (!imageUrls.isNullOrEmpty()) {
                val imageUrl = imageUrls!![0]
                skuImageLiveData.setValue(DetailsSkuImageBannerViewBean(imageUrl, null, DetailsSkuImageBannerViewBean.IMAGE_TYPE))
            }
            skuInfoLiveData.setValue(skuInfo)
        }
    }

    fun submitCartGoods(body: ArrayList<ShoppingGoodsNetBean>) {
        shoppingCartGoods = body
        requestWithCallbacks({
            // The cart lines are sent as a Gson JSON string; errors are toasted and the request
            // shows a loading dialog.
            ApiHolder.api.submitCartGoods(Gson().toJson(body), 2)
        }, { b ->
            orderPreDetailsLiveData.value = b
        }, { ToastUtil.toast(it.errorMsg) }, loadingType = RequestLoadingType.DIALOG_LOADING)
    }

    /**
     * Builds the view bean from the store without posting anything: starRating becomes score and
     * products becomes productsCount.
     */
    fun storeInfo(store: Store): DetailsStoreInfoViewBean {
        store.run {
            return DetailsStoreInfoViewBean(storeId, storeIcon, name, score = starRating, productsCount = products)
        }
    }
}
