package com.elrotia.lite.bean;

//首页listview的一些数据（如：list适配器和自定义布局）
public class HomeListInfo {
    /**
     * The id and price are kept as strings, and nothing here parses them.
     */
    public String goodsId;//商品id
    public String goodsImage; //商品图片
    public String goodsPrice;//商品价格
    public String monetaryUnit;  //货币单位
}
