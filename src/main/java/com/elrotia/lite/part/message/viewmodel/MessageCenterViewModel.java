package com.elrotia.lite.part.message.viewmodel;

import com.elrotia.lite.part.message.contract.MessageCenterContract$ViewModel;

/**
 * 消息中心页面：列表和请求都在它承载的 MessageCenterFragment 里，这里没有数据要加载。
 */
public class MessageCenterViewModel extends MessageCenterContract$ViewModel {
}
