package com.elrotia.data.module.address

import java.io.Serializable

data class AddressBean(

        var id: Long = 0L,// 地址id
        //地址
        val address: String? = null,
        //自提点地址
        val pickupStationAddress: String? = null,
        //收件人名字
        val name: String? = null,
        //电话
        val phone: String? = null,
        //区域相关省名称
        val city: String? = null,
        //区域id
        val area: String? = null,
        //地址类型
        val addressType: Int = 0,
        //是否是默认地址
        var default: Boolean = false,
        //family name
        var familyName: String? = null,
        //given name
        var givenName: String? = null,
        //区域名字列表
        var areaNameList : List<AreaBean>? = null,
        //是否支持送货上门 true 支持 false 不支持
        var isSupportToDoor: Boolean = false,
        //是否支持自提点取货 true 支持 false 不支持
        var isSupportPickup: Boolean = false,
        //自提点Id
        var pickupStationId: Long = 0,
        //是否支持货到付款 true 支持 false 不支持
        var isSupportCod: Boolean = false,
        //状态
        var status: Int = 0
) : Serializable {


    /**
     * Joins area names in list order, separated by single spaces. Returns an empty string when the
     * list is null or empty. For names "A", "B", "C" the result is "A B C".
     */
    fun getAreaNameListText():String{
        val builder = StringBuilder("")
        if(null == areaNameList ) return builder.toString()

        if (areaNameList!!.isNotEmpty()){
            for(i in 0..areaNameList!!.size -1){
                // The separator goes before every name but the first, so the text never starts or
                // ends with a space.
                if(i != 0){
                    builder.append(" ")
                }
                builder.append(areaNameList!![i].name)
            }
        }
        return builder.toString()
    }


}
