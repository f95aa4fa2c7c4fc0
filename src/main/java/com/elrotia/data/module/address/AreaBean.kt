package com.elrotia.data.module.address

import java.io.Serializable

data class AreaBean(
        //区域id
        var id: Long = 0L,
        //区域名字
        var name: String = "",
        //是否是底层节点
        var isLeaf: Boolean = false,
        //是否选中
        var isChoice: Boolean = false,
        //是否支持送货上门 true 支持 false 不支持
        var isSupportToDoor: Boolean = false,
        //是否支持自提点取货 true 支持 false 不支持
        var isSupportPickup: Boolean = false,
        //提示
        var hint: String = "",
        //父类id
        var parentId: Long = 0L

) : Serializable {


    /**
     * 重置选择区域
     */
    fun resetArea(_parentId : Long) {
        // Only id, name and parentId change here. isLeaf, isChoice, hint and the support flags
        // keep their previous values.
        this.id = 0L
        this.name  = ""
        this.parentId = _parentId
    }
}
