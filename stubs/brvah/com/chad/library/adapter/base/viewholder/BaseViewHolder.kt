/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x),
 * which the registry doesn't serve: the row holder with its view helpers.
 */
package com.chad.library.adapter.base.viewholder

import android.graphics.Bitmap
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Caches each view found by id; the setters fetch through getView, which throws on a missing id,
 * and return the holder for chaining. It has fewer setters than the library, for example none
 * taking a string resource.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val views = SparseArray<View>()

    /**
     * The binding attached to the row view, if any.
     */
    open fun <B : ViewDataBinding> getBinding(): B? = DataBindingUtil.getBinding(itemView)

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(@IdRes viewId: Int): T? {
        val view = views.get(viewId) ?: itemView.findViewById<T>(viewId)?.also { views.put(viewId, it) }
        return view as T?
    }

    fun <T : View> getView(@IdRes viewId: Int): T {
        return getViewOrNull(viewId) ?: throw IllegalStateException("No view found with id $viewId")
    }

    open fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    open fun setTextColor(@IdRes viewId: Int, @ColorInt color: Int): BaseViewHolder {
        getView<TextView>(viewId).setTextColor(color)
        return this
    }

    open fun setImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): BaseViewHolder {
        getView<ImageView>(viewId).setImageResource(imageResId)
        return this
    }

    open fun setImageBitmap(@IdRes viewId: Int, bitmap: Bitmap?): BaseViewHolder {
        getView<ImageView>(viewId).setImageBitmap(bitmap)
        return this
    }

    open fun setBackgroundResource(@IdRes viewId: Int, @DrawableRes backgroundRes: Int): BaseViewHolder {
        getView<View>(viewId).setBackgroundResource(backgroundRes)
        return this
    }

    /**
     * false hides the view but keeps its space (INVISIBLE).
     */
    open fun setVisible(@IdRes viewId: Int, isVisible: Boolean): BaseViewHolder {
        getView<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        return this
    }

    open fun setGone(@IdRes viewId: Int, isGone: Boolean): BaseViewHolder {
        getView<View>(viewId).visibility = if (isGone) View.GONE else View.VISIBLE
        return this
    }
}
