package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The data binding of a view inflated from a data binding layout (made on the first call), or
 * null when the view is not the root of one.
 */
fun <T : ViewDataBinding> View.bind(): T? = DataBindingUtil.bind(this)
