package com.elrotia.widgets.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elrotia.widgets.R

/**
 * 请求网络时的加载弹窗
 */
class LoadingDialog : DialogFragment() {

    //dismiss 早于弹窗真正显示时，显示后马上关闭
    private var dismissPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.loadingDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (dismissPending) dismissAllowingStateLoss()
    }

    /**
     * 已经显示或页面已保存状态时不再显示
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded || manager.isStateSaved) return
        dismissPending = false
        super.show(manager, tag)
    }

    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss() else dismissPending = true
    }
}
