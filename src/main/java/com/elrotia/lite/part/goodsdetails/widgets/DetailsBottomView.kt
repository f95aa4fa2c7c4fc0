/*
 * A bottom action bar built on a data-bound constraint layout base, which supplies mDataBinding
 * and calls initView. initView sets the background and a placeholder favourite listener, then
 * schedules a one-second delayed measurement of the cart offset. updateCartCount reads that offset
 * and only animates once it has been measured. setBottomListener routes five controls to one
 * listener. The two error-hint methods toggle the hint and the purchase controls together.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.ext.dp2px

import unnamed.CartAnimator
import unnamed.DetailsBottomBinding
import androidx.core.content.res.ResourcesCompat

class DetailsBottomView : BaseConstraintLayout<DetailsBottomBinding> {

    /**
     * Stays 0 until the delayed measurement runs, and while it is 0 updateCartCount skips the
     * animation.
     */
    private var cartOffsetX=0
    var mCartCount = 0

    var favorite = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Runs once from initView. It waits 1000 ms so that window positions reflect the final layout.
     */
    private fun measureCartOffset() {
        // Measure once the layout has settled; the offset drives the add-to-cart animation
        postDelayed({
            val btnCart = IntArray(2)
            mDataBinding.ivDetailsAddCartAnim.getLocationInWindow(btnCart)
            val btnCheckOut = IntArray(2)
            mDataBinding.tvCartNum.getLocationInWindow(btnCheckOut)
            // Horizontal delta from the cart count badge to the add-to-cart animation icon
            cartOffsetX = btnCart[0] - btnCheckOut[0]
            // A badge at or right of the icon, or unset zero positions, falls back to 160 dp, so
            // the offset is never 0 once measured.
            if (cartOffsetX <= 0) {
                cartOffsetX = context.dp2px(160)
            }
        }, 1000)
    }

    fun updateCartCount(cartCount: Int, withAnim: Boolean = false) {
        mCartCount = cartCount
        // INVISIBLE keeps the badge's space, so the bar does not shift. A count of 0 or below
        // hides the badge but still writes the number.
        mDataBinding.tvCartNum.visibility = if (cartCount > 0) View.VISIBLE else View.INVISIBLE
        mDataBinding.tvCartNum.text = cartCount.toString()

        // Plays only when the caller asks and the offset is known; the badge text passed in is the
        // new count.
        if (withAnim && cartOffsetX != 0) {
            CartAnimator.playAddCartAnim(
                    cartOffsetX, mDataBinding.ivDetailsAddCartAnim, mDataBinding.tvCartNum, mCartCount.toString()
            )
        }
    }

    fun getTvDetailsCart(): TextView {
        return mDataBinding.tvDetailsCart
    }

    fun getTvDetailsChat(): TextView {
        return mDataBinding.tvDetailsChat
    }

    override fun layout(): Int {
        return 2131558885
    }

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)

        WidgetsUtils.getAppCompActivity(context)

        val white = resources.getColor(2131099802)
        setBackgroundColor(white)


        // Replaced as soon as setBottomListener is called, because that also sets the favourite
        // button's listener.
        mDataBinding.tvDetailsFav.setOnClickListener(TrackingClickListener);

        measureCartOffset()
    }


    /**
     * All five controls share one listener, so it must tell them apart by the clicked view.
     */
    fun setBottomListener(clickListener: View.OnClickListener) {
        mDataBinding.tvDetailsCart.setOnClickListener(clickListener)
        mDataBinding.tvDetailsChat.setOnClickListener(clickListener)
        mDataBinding.btDetailsAddCart.setOnClickListener(clickListener)
        mDataBinding.btDetailsBuyNow.setOnClickListener(clickListener)
        mDataBinding.tvDetailsFav.setOnClickListener(clickListener)
    }

    /**
     * Shows the text and disables the operation area and both purchase buttons.
     * setErrorHintVisible(false) reverses this, hiding the hint with GONE.
     */
    fun setErrorHint(hintText: String) {
        mDataBinding.tvHint.visibility = View.VISIBLE
        mDataBinding.tvHint.text = hintText
        mDataBinding.llDetailsOperation.setEnabled(false)
        mDataBinding.btDetailsAddCart.setEnabled(false)
        mDataBinding.btDetailsBuyNow.setEnabled(false)
    }

    fun setErrorHintVisible(visible: Boolean) {
        mDataBinding.tvHint.visibility = if (visible) View.VISIBLE else View.GONE
        mDataBinding.llDetailsOperation.setEnabled(!visible)
        mDataBinding.btDetailsAddCart.setEnabled(!visible)
        mDataBinding.btDetailsBuyNow.setEnabled(!visible)
    }

    /**
     * Keeps the state in favorite and swaps the top compound drawable between the two icons.
     */
    fun setFavStatus(favorite: Boolean) {
        this.favorite = favorite
        if (this.favorite) {
            mDataBinding.tvDetailsFav.setCompoundDrawablesWithIntrinsicBounds(
                    null, ResourcesCompat.getDrawable(resources, 2131689509, null), null, null
            )
        } else {
            mDataBinding.tvDetailsFav.setCompoundDrawablesWithIntrinsicBounds(
                    null, ResourcesCompat.getDrawable(resources, 2131689511, null), null, null
            )
        }
    }

    fun setBuyPrice(buyPrice: Int) {}

    fun setGoodsId(goodsId: String?) {}

    private object TrackingClickListener : View.OnClickListener {
        override fun onClick(v: View) {

        }
    }
}
