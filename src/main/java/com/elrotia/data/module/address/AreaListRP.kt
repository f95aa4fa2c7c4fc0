package com.elrotia.data.module.address

//区域列表
data class AreaListRP(
    val areas : List<AreaBean>
)
