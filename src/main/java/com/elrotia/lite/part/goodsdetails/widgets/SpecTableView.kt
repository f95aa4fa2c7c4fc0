/*
 * Shows a single specification row as a name and value pair. Its layout is inflated into the view
 * itself during construction, so setSpec can fill the two text views straight away.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.elrotia.lite.R

class SpecTableView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.details_spec_table, this, true)
    }

    /**
     * Looks up both text views again on every call; a null name or value shows as empty text.
     */
    fun setSpec(name: String?, value: String?) {
        findViewById<TextView>(R.id.spec_name).text = name
        findViewById<TextView>(R.id.spec_value).text = value
    }
}
