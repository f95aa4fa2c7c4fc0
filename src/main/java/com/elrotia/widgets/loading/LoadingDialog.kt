/*
 * A loading DialogFragment that tolerates show and dismiss at awkward times. showing blocks a
 * second show before the fragment is added; dismissPending records a dismiss that came before it
 * was added and is carried out in onStart; show is skipped once the manager's state is saved.
 */
package com.elrotia.widgets.loading

import android.content.DialogInterface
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

    //show 之后、弹窗真正加入之前 isAdded 仍为 false，再次 show 会重复加入
    private var showing = false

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
        // super.show commits a transaction, which throws after state is saved, so the call is
        // dropped instead.
        if (manager.isStateSaved) return
        // A new show cancels an earlier pending dismiss, so show, dismiss, show before the
        // fragment is added leaves it open.
        dismissPending = false
        if (isAdded || showing) return
        showing = true
        super.show(manager, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared here so the same instance can be shown again.
        showing = false
    }

    override fun dismiss() {
        // dismissAllowingStateLoss does not throw when the host's state has already been saved.
        if (isAdded) dismissAllowingStateLoss() else dismissPending = true
    }
}
