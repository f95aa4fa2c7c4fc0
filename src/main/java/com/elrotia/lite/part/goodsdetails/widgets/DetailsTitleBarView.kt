/*
 * Draws the goods details top bar with back, search, share and menu controls, and switches it
 * between a transparent look with 36x36 icons and a white look with 24x24 icons and a search box.
 * setTransparent stores the flag and calls updateStyle, which changes the background, the search
 * widgets and the icons together. setIconStyle changes only the search widgets and icons; it
 * leaves the background and the stored flag as they are. Click handlers are bound once in
 * initView, while faqUrl and the share listener are supplied from outside and used later.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elrotia.lite.R
import com.elrotia.lite.part.search.activity.SearchActivity
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.ext.dp2px
import unnamed.DetailsTitleBarBinding
import unnamed.ShareHelper
import androidx.core.content.res.ResourcesCompat

class DetailsTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseConstraintLayout<DetailsTitleBarBinding>(context, attrs, defStyleAttr) {
    /**
     * Only setTransparent changes this, and it calls updateStyle right after. Until that happens,
     * the bar keeps the white background set in initView.
     */
    private var transparent: Boolean = true
    /**
     * Read only when the menu icon is tapped, so it can be set at any point before that tap. A
     * null value is passed to ShareHelper unchanged.
     */
    var faqUrl: String? = null
    // Looked up when used: initView runs inside the base constructor, before this class's fields are set.
    private val activity: AppCompatActivity? get() = WidgetsUtils.getAppCompActivity(context)
    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        // The bar starts opaque white with 6dp of padding at the top and bottom, and its tag is
        // set from a string resource.
        setBackgroundColor(resources.getColor(R.color.colorWhite))
        tag = resources.getString(R.string.exposure_top_bar)
        setPadding(0, dp2px(context, 6), 0, dp2px(context, 6))
        bindClickListeners()
    }

    fun setTransparent(transparent: Boolean) {
        this.transparent = transparent
        updateStyle()
    }

    private fun bindClickListeners() {
        // A single ShareHelper is created here and captured by the menu listener, so every menu
        // tap reuses the same instance.
        val shareHelper = ShareHelper()
        mDataBinding.backButton.setOnClickListener {
            // Does nothing when no AppCompatActivity can be found for the context.
            activity?.finish()
        }
        mDataBinding.viewDetailsNavSearch.setOnClickListener {
            val intent = Intent(context, SearchActivity::class.java)
            val search = mDataBinding.tvDetailsNavSearch.text
            // The current text is passed as preSearchContent only when it does not contain
            // "Search". For example, "red shoes" is passed on, while "Search goods" opens the
            // search screen with nothing filled in.
            if (null != search && !search.toString().contains("Search")) {
                intent.putExtra("preSearchContent", search)
            }
            context.startActivity(intent)
        }
        mDataBinding.ivDetailsNavMenu.setOnClickListener {
            shareHelper.share(mDataBinding.ivDetailsNavMenu, faqUrl)
        }
        // The standalone search icon, which is visible only in the transparent look, opens search
        // in the same way as the search box.
        mDataBinding.ivDetailsNavSearch.setOnClickListener {
            val intent = Intent(context, SearchActivity::class.java)
            val search = mDataBinding.tvDetailsNavSearch.text
            if (null != search && !search.toString().contains("Search")) {
                intent.putExtra("preSearchContent", search)
            }
            context.startActivity(intent)
        }
    }

    private fun updateStyle() {
        // The two branches keep the search box group (container, icon and text) and the standalone
        // search icon mutually exclusive, so exactly one of them is visible.
        if (transparent) {
            setBackgroundColor(resources.getColor(R.color.colorTransparent))

            mDataBinding.viewDetailsNavSearch.visibility = View.GONE
            mDataBinding.ivDetailsNavSearchIcon.visibility = View.GONE
            mDataBinding.tvDetailsNavSearch.visibility = View.GONE
            mDataBinding.ivDetailsNavSearch.visibility = View.VISIBLE

            mDataBinding.shareButton.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_share_36_36, null))
            mDataBinding.ivDetailsNavMenu.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_menu_36_36, null))
            mDataBinding.backButton.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_goodsdetails_back_36_36,
                    null
                )
            )
        } else {
            setBackgroundColor(resources.getColor(R.color.colorWhite))

            mDataBinding.viewDetailsNavSearch.visibility = View.VISIBLE
            mDataBinding.ivDetailsNavSearchIcon.visibility = View.VISIBLE
            mDataBinding.tvDetailsNavSearch.visibility = View.VISIBLE
            mDataBinding.ivDetailsNavSearch.visibility = View.GONE

            mDataBinding.shareButton.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_share_24_24, null))
            mDataBinding.ivDetailsNavMenu.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_menu_24_24, null))
            mDataBinding.backButton.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_left, null))
        }
    }

    /**
     * Attaches the caller's listener to the share button; bindClickListeners binds nothing to that
     * button.
     */
    fun setShareListener(clickListener: OnClickListener) {
        mDataBinding.shareButton.setOnClickListener(clickListener)
    }

    override fun layout(): Int = R.layout.layout_details_title_bar

    /**
     * Makes the same visibility and icon choices as updateStyle for the given flag. It does not
     * touch the background or the stored transparent flag, so a later setTransparent call
     * overrides what it set.
     */
    fun setIconStyle(isTransparent: Boolean) {
        mDataBinding.ivDetailsNavSearch.visibility = if (isTransparent) View.VISIBLE else View.GONE
        mDataBinding.ivDetailsNavSearchIcon.visibility = if (isTransparent) View.GONE else View.VISIBLE
        mDataBinding.tvDetailsNavSearch.visibility = if (isTransparent) View.GONE else View.VISIBLE
        mDataBinding.viewDetailsNavSearch.visibility = if (isTransparent) View.GONE else View.VISIBLE
        mDataBinding.shareButton.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (isTransparent) R.drawable.ic_share_36_36 else R.drawable.ic_share_24_24,
                null
            )
        )
        mDataBinding.ivDetailsNavMenu.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (isTransparent) R.drawable.ic_menu_36_36 else R.drawable.ic_menu_24_24,
                null
            )
        )
        mDataBinding.backButton.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (isTransparent) R.drawable.ic_goodsdetails_back_36_36 else R.drawable.ic_arrow_left,
                null
            )
        )
    }
}
