/*
 * Shows a full-screen black overlay for video preview with a close icon and an index counter. The
 * layout is inflated during construction; the close icon asks the given controller to leave
 * fullscreen, and setPosition fills in the counter.
 */
package com.elrotia.lite.part.goods

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.elrotia.widgets.R
import unnamed.VideoFullscreenController

@SuppressLint("SetTextI18n")
class DetailsVideoPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only this constructor sets the controller; views built from XML have none, so their close
     * icon does nothing.
     */
    constructor(context: Context, controller: VideoFullscreenController?) : this(context, null, 0) {
        this.controller = controller
    }

    private var currentIndexView: TextView? = null
    private var totalCountView: TextView? = null
    private var controller: VideoFullscreenController? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.BLACK)
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.view_video_preview, this)

        findViewById<ImageView>(R.id.goods_details_video_preview_close_icon).setOnClickListener {
            controller?.exitVideoFullscreen()
        }
        currentIndexView = findViewById(R.id.video_current_index_view)
        totalCountView = findViewById(R.id.video_total_count_view)
    }

    /**
     * Relies on initViews having found both text views; for example (3, 5) shows "3" and "/5".
     */
    fun setPosition(currentIndex: Int, totalCount: Int) {
        currentIndexView!!.text = "$currentIndex"
        totalCountView!!.text = "/$totalCount"
    }
}
