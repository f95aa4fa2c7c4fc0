/*
 * Shows a one-line system message on the goods details page as a tappable bar and acts on the
 * message when the bar is tapped. setSystemMessage must run first, because it stores the message
 * that the click listener set in initView later reads. A tap on a type 1 message opens its full
 * text in a dialog. A tap on any other type passes the message's content and type to AppRouter.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.elrotia.lite.R
import com.elrotia.lite.bean.GoodsSystemMessageBean
import com.elrotia.lite.part.goodsdetails.bean.SysMessage
import com.elrotia.lite.widget.dialogfragment.SystemMessageTextDialogFragment
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.ext.dp2px
import unnamed.AppRouter
import unnamed.DetailsSystemMessageBinding
import androidx.core.content.res.ResourcesCompat

class DetailsSystemMessageView : BaseConstraintLayout<DetailsSystemMessageBinding> {

    /**
     * Holds the last message given to setSystemMessage. It is null until then, and while it is
     * null a tap does nothing because of the null-safe apply.
     */
    private var sysMessage: SysMessage? = null
    /**
     * Created on the first type 1 tap and reused after that; its message is replaced on every tap
     * before it is shown.
     */
    private var textDialogFragment: SystemMessageTextDialogFragment? = null

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(attrs: AttributeSet?) {
        super.initView(attrs)
        // Sets the width to match the parent and fixes the height at 48dp, converted to pixels.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(context, 48))
        background = ResourcesCompat.getDrawable(resources, R.drawable.bg_btn_radius_12_right_bottom, null)

        setOnClickListener {
            showMessage()
        }
    }

    override fun layout(): Int = R.layout.layout_details_system_message

    fun setSystemMessage(data: SysMessage) {
        // A null or empty title or content becomes an empty string, which keeps the content!!
        // check below from failing. For example, a null content becomes "" and hides the more
        // indicator.
        if (TextUtils.isEmpty(data.content))
            data.content = ""
        if (TextUtils.isEmpty(data.title))
            data.title = ""
        sysMessage = data
        mDataBinding.tvMessageTitle.text = data.title
        mDataBinding.tvMessageMore.visibility = if (data.content!!.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showMessage() {
        sysMessage?.apply {
            val goodsSystemMessageBean = GoodsSystemMessageBean()
            goodsSystemMessageBean.content = sysMessage?.content
            goodsSystemMessageBean.title = sysMessage?.title
            goodsSystemMessageBean.type = type

            // Type 1 shows the text in the cached dialog. Both branches need the context to be a
            // FragmentActivity, for its fragment manager or for routing.
            if (sysMessage?.type == 1) {
                if (textDialogFragment == null)
                    textDialogFragment = SystemMessageTextDialogFragment()
                textDialogFragment!!.message = goodsSystemMessageBean
                textDialogFragment!!.showDialog((context as FragmentActivity).supportFragmentManager)
            } else {
                AppRouter.routeToTypeTargetOrOpenHome(
                    context as FragmentActivity,
                    content,
                    type
                )
            }
        }
    }
}
